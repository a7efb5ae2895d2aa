/*
 * Asks ArC's config recorder to validate runtime config properties. The set passed is empty, so
 * there are none to check.
 */
package io.quarkus.deployment.steps;

public class ConfigBuildStep$validateRuntimeConfigProperty1282080724 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        new io.quarkus.arc.runtime.ConfigRecorder().validateConfigProperties(java.util.Set.of());
    }
}
