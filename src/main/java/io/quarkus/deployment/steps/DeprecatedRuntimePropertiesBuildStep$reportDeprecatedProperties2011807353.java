/*
 * Reports deprecated runtime properties through the recorder. The set of deprecated names passed
 * here is empty.
 */
package io.quarkus.deployment.steps;

public class DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        new io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder()
                .reportDeprecatedProperties(java.util.Set.of());
    }
}
