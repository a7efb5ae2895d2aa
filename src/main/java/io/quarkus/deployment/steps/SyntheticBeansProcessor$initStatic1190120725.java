/*
 * Initializes static supplier beans. The map is empty, so there are none.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        new io.quarkus.arc.runtime.ArcRecorder().initStaticSupplierBeans(java.util.Map.of());
    }
}
