/*
 * Creates the ArC container, passing it the shutdown context, and stores it in the startup context
 * under the ArcContainer key for later tasks to read.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$initializeContainer1770303700 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        io.quarkus.runtime.ShutdownContext shutdownContext =
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        try {
            context.putValue("io.quarkus.arc.ArcContainer",
                    new io.quarkus.arc.runtime.ArcRecorder().initContainer(shutdownContext, null, false));
        } catch (Exception e) {
            // Checked exceptions from initContainer are wrapped so that deploy stays unchecked.
            throw new RuntimeException(e);
        }
    }
}
