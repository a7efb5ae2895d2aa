/*
 * Hands the container stored by the container-initialization task to initBeanContainer with an
 * empty listener list, so this task must run after that one.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        try {
            new io.quarkus.arc.runtime.ArcRecorder().initBeanContainer(
                    (io.quarkus.arc.ArcContainer) context.getValue("io.quarkus.arc.ArcContainer"), java.util.List.of());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
