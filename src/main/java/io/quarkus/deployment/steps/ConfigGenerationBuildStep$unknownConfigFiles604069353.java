/*
 * Runs the runtime config recorder's unknownConfigFiles step and wraps any checked exception it
 * throws in a RuntimeException.
 */
package io.quarkus.deployment.steps;

public class ConfigGenerationBuildStep$unknownConfigFiles604069353 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        try {
            new io.quarkus.runtime.configuration.ConfigRecorder(io.quarkus.runtime.generated.Config.configurationRuntimeConfig)
                    .unknownConfigFiles();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
