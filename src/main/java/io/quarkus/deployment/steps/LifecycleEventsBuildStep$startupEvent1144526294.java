/*
 * Has ArC handle lifecycle events for the NORMAL launch mode, passing the shutdown context held in
 * the startup context.
 */
package io.quarkus.deployment.steps;

public class LifecycleEventsBuildStep$startupEvent1144526294 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        io.quarkus.runtime.ShutdownContext shutdownContext =
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        new io.quarkus.arc.runtime.ArcRecorder()
                .handleLifecycleEvents(shutdownContext, io.quarkus.runtime.LaunchMode.NORMAL, false);
    }
}
