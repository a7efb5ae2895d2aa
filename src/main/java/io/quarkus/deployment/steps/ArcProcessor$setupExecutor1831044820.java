/*
 * Passes the executor that the thread pool task stored under the ExecutorService key to ArC, so
 * that task must run first.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$setupExecutor1831044820 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        new io.quarkus.arc.runtime.ArcRecorder()
                .initExecutor((java.util.concurrent.ExecutorService) context.getValue("java.util.concurrent.ExecutorService"));
    }
}
