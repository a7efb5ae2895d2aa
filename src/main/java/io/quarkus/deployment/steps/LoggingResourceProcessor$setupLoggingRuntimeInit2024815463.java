/*
 * Initializes runtime logging from the log configs, the console config and the banner supplier
 * stored by the banner task. It stores the result under the ShutdownListener key, where the
 * shutdown setup task collects it.
 */
package io.quarkus.deployment.steps;

public class LoggingResourceProcessor$setupLoggingRuntimeInit2024815463 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        // A single empty list is reused for all five list arguments below.
        java.util.List none = java.util.List.of();
        io.quarkus.runtime.logging.LoggingSetupRecorder recorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(
                new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.consoleRuntimeConfig));
        // The discovered components, the map and the lists are all empty. Because the banner value
        // is read from the context, the banner task must run first.
        context.putValue("io.quarkus.runtime.shutdown.ShutdownListener", recorder.initializeLogging(
                io.quarkus.runtime.generated.Config.logConfig, io.quarkus.runtime.generated.Config.logBuildTimeConfig,
                io.quarkus.runtime.logging.DiscoveredLogComponents.ofEmpty(), java.util.Map.of(), false, null,
                none, none, none, none, none,
                (io.quarkus.runtime.RuntimeValue) context.getValue("io.quarkus.runtime.BannerRecorder"),
                io.quarkus.runtime.LaunchMode.NORMAL, true));
    }
}
