/*
 * Registers config classes through ArC's config recorder. The empty set means there are none to
 * register.
 */
package io.quarkus.deployment.steps;

public class ConfigBuildStep$registerConfigClasses1377682816 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        new io.quarkus.arc.runtime.ConfigRecorder().registerConfigProperties(java.util.Set.of());
    }
}
