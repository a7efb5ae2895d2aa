/*
 * Registers the single shutdown listener stored by the logging runtime-init task with the shutdown
 * recorder.
 */
package io.quarkus.deployment.steps;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        // List.of throws NullPointerException on a null element, so the listener value must
        // already be present.
        java.util.List listeners = java.util.List.of(context.getValue("io.quarkus.runtime.shutdown.ShutdownListener"));
        new io.quarkus.runtime.shutdown.ShutdownRecorder(io.quarkus.runtime.generated.Config.shutdownConfig)
                .setListeners(listeners, false);
    }
}
