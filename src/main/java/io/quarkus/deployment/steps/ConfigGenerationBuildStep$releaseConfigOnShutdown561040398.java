/*
 * Passes the shutdown context to the runtime config recorder's releaseConfig. It uses
 * configurationRuntimeConfig, which createRunTimeConfig must have filled before this runs.
 */
package io.quarkus.deployment.steps;

public class ConfigGenerationBuildStep$releaseConfigOnShutdown561040398 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        io.quarkus.runtime.ShutdownContext shutdownContext =
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        new io.quarkus.runtime.configuration.ConfigRecorder(io.quarkus.runtime.generated.Config.configurationRuntimeConfig)
                .releaseConfig(shutdownContext);
    }
}
