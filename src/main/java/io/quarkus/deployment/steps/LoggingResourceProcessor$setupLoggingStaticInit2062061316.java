/*
 * Sets up logging for the image build, using a recorder built without a console runtime config
 * value.
 */
package io.quarkus.deployment.steps;

public class LoggingResourceProcessor$setupLoggingStaticInit2062061316 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        new io.quarkus.runtime.logging.LoggingSetupRecorder(null).initializeLoggingForImageBuild();
    }
}
