/*
 * Initializes runtime supplier beans. The map is empty, so there are none.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        new io.quarkus.arc.runtime.ArcRecorder().initRuntimeSupplierBeans(java.util.Map.of());
    }
}
