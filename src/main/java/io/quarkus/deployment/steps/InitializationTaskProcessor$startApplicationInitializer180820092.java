/*
 * Calls exitIfNeeded with the init runtime config, whose value createRunTimeConfig reads from
 * quarkus.init-and-exit, defaulting to false.
 */
package io.quarkus.deployment.steps;

public class InitializationTaskProcessor$startApplicationInitializer180820092 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        new io.quarkus.runtime.init.InitializationTaskRecorder(io.quarkus.runtime.generated.Config.initRuntimeConfig)
                .exitIfNeeded();
    }
}
