/*
 * Turns on native SSL support through the SSL context configuration recorder.
 */
package io.quarkus.deployment.steps;

public class NativeImageConfigBuildStep$build282698227 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        new io.quarkus.runtime.ssl.SslContextConfigurationRecorder().setSslNativeEnabled(true);
    }
}
