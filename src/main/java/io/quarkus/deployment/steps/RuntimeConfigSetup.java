/*
 * Builds the runtime config and fills the static config fields in Config. Tasks that read those
 * fields need this to run first.
 */
package io.quarkus.deployment.steps;

public class RuntimeConfigSetup implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        io.quarkus.runtime.generated.Config.createRunTimeConfig();
    }
}
