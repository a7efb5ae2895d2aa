/*
 * Creates the runtime executor from threadPoolConfig for the NORMAL launch mode, passing the
 * shutdown context. It stores the executor under the ExecutorService key that the ArC executor
 * task reads.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        io.quarkus.runtime.ShutdownContext shutdownContext =
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("java.util.concurrent.ExecutorService",
                new io.quarkus.runtime.ExecutorRecorder(io.quarkus.runtime.generated.Config.threadPoolConfig)
                        .setupRunTime(shutdownContext, io.quarkus.runtime.LaunchMode.NORMAL, null, null));
    }
}
