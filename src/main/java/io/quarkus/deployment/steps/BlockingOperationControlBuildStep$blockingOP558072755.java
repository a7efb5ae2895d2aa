/*
 * Runs the blocking-operation recorder's control step with an empty list of entries.
 */
package io.quarkus.deployment.steps;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        new io.quarkus.runtime.BlockingOperationRecorder().control(java.util.List.of());
    }
}
