/*
 * Boots the application in two phases that share one StartupContext held in STARTUP_CONTEXT. The
 * static initializer fixes JVM-wide properties and the launch mode, then runs the static-init
 * steps in a fixed order. doStart reuses that same context, attaches the command-line arguments
 * and runs the runtime-init steps, ending by marking the mode as running and starting the console.
 * doStop clears the execution mode and closes the shared context. Because doStart reads
 * STARTUP_CONTEXT, it relies on the static initializer having completed.
 */
package io.quarkus.runner;

public class ApplicationImpl extends io.quarkus.runtime.Application {

    /**
     * Assigned only after config has been initialized in the static block, so it is null until
     * then.
     */
    static org.jboss.logging.Logger LOG;
    /**
     * Created by the static initializer and read by doStart and doStop, so the same instance is
     * passed to every step in both phases.
     */
    public static io.quarkus.runtime.StartupContext STARTUP_CONTEXT;

    static {
        // A Throwable from this block leaves through rethrow unwrapped. Because it escapes a
        // static initializer, the JVM reports anything that is not an Error as an
        // ExceptionInInitializerError, and the class cannot be used afterwards.
        try {
            io.quarkus.bootstrap.naming.DisabledInitialContextManager.register();
            // These properties are set before config or any logger is touched. The JDK reads
            // java.util.logging.manager once, when LogManager first initializes, so setting it
            // after a logger exists would have no effect.
            java.lang.System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                    "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
            java.lang.System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            java.lang.System.setProperty("logging.initial-configurator.min-level", "500");
            io.quarkus.runtime.LaunchMode.set(io.quarkus.runtime.LaunchMode.NORMAL);
            io.quarkus.runtime.util.StepTiming.configureEnabled();
            io.quarkus.runtime.ExecutionModeManager.staticInit();
            io.quarkus.bootstrap.runner.Timing.staticInitStarted(false);
            io.quarkus.runtime.generated.Config.ensureInitialized();
            LOG = org.jboss.logging.Logger.getLogger("io.quarkus.application");
            io.quarkus.runtime.StartupContext startupContext = new io.quarkus.runtime.StartupContext();
            STARTUP_CONTEXT = startupContext;
            try {
                // Each deploy is followed by printStepTime so that step's time is reported on its
                // own, and the steps are run strictly in the order listed.
                io.quarkus.runtime.util.StepTiming.configureStart();
                new io.quarkus.deployment.steps.NativeImageConfigBuildStep$build282698227().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit2062061316().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ConfigBuildStep$validateStaticInitConfigProperty682828288().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ArcProcessor$initializeContainer1770303700().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ArcProcessor$notifyBeanContainerListeners1304312071().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
            } catch (Throwable t) {
                // When a static step fails, the failure is reported to startup-state listeners and
                // the partly populated context is closed before the cause is wrapped with a
                // message.
                io.quarkus.dev.appstate.ApplicationStateNotification.notifyStartupFailed(t);
                startupContext.close();
                throw new java.lang.RuntimeException("Failed to start quarkus", t);
            }
        } catch(Throwable t) {
            // rethrow passes the Throwable on as it is, so the RuntimeException built by the inner
            // catch reaches the class initializer without a second wrapper.
            throw rethrow(t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    /**
     * Runs the runtime-init steps against the context prepared by the static initializer. The
     * arguments are stored on it before any step is deployed, so every step can read them.
     */
    protected final void doStart(java.lang.String[] args) {
        try {
            // These are the same values as in the static block, set again before any runtime step
            // runs.
            java.lang.System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                    "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
            java.lang.System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            java.lang.System.setProperty("logging.initial-configurator.min-level", "500");
            io.quarkus.runtime.NativeImageRuntimePropertiesRecorder.doRuntime();
            io.quarkus.runtime.ExecutionModeManager.runtimeInit();
            io.quarkus.bootstrap.runner.Timing.mainStarted();
            // Reuses the static-phase context rather than creating a new one.
            io.quarkus.runtime.StartupContext startupContext = STARTUP_CONTEXT;
            startupContext.setCommandLineArguments(args);
            io.quarkus.runtime.util.StepTiming.configureEnabled();
            try {
                io.quarkus.runtime.util.StepTiming.configureStart();
                // Uses the same per-step timing pattern as the static phase. A
                // PreventFurtherStepsException from any step skips all of the remaining steps.
                new io.quarkus.deployment.steps.RuntimeConfigSetup().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ConfigGenerationBuildStep$releaseConfigOnShutdown561040398().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.BannerProcessor$recordBanner921118789().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ArcProcessor$setupExecutor1831044820().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ConfigGenerationBuildStep$unknownConfigFiles604069353().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit2024815463().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown1533204416().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.InitializationTaskProcessor$startApplicationInitializer180820092().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ConfigBuildStep$validateRuntimeConfigProperty1282080724().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ConfigBuildStep$registerConfigClasses1377682816().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent1144526294().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                // Reached only when every step deployed without throwing. printStartupTime gets
                // fixed strings for the name, versions and features, plus the active profiles.
                io.quarkus.runtime.ExecutionModeManager.running();
                io.quarkus.bootstrap.runner.Timing.printStartupTime("quarkus-operator-sdk-cli", "6.7.2", "3.13.0", "cdi, picocli", io.quarkus.runtime.configuration.ConfigUtils.getProfiles(), false, false);
                io.quarkus.dev.console.QuarkusConsole.start();
            } catch (io.quarkus.runtime.PreventFurtherStepsException e) {
                startupContext.close();
            } catch (Throwable t) {
                // If the delayed handler was never activated, it is given a plain console handler
                // so the records it holds are written out before the failure is rethrown.
                io.quarkus.bootstrap.logging.QuarkusDelayedHandler delayedHandler = io.quarkus.bootstrap.logging.InitialConfigurator.DELAYED_HANDLER;
                if (!delayedHandler.isActivated()) {
                    delayedHandler.setHandlers(new java.util.logging.Handler[] {
                        new java.util.logging.ConsoleHandler()
                    });
                }
                startupContext.close();
                throw new java.lang.RuntimeException("Failed to start quarkus", t);
            }
        } catch(Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Clears the execution mode first, then closes the context shared with the static phase and
     * doStart.
     */
    protected final void doStop() {
        io.quarkus.runtime.ExecutionModeManager.unset();
        STARTUP_CONTEXT.close();
    }

    /**
     * Returns the same string as quarkus.application.name in
     * BuildTimeRunTimeFixedConfigSourceBuilder.
     */
    public java.lang.String getName() {
        return "quarkus-operator-sdk-cli";
    }

    /**
     * Throws t itself. The cast to T is erased, so checked exceptions pass through without being
     * declared or wrapped. The RuntimeException return type is never produced; it only lets
     * callers write throw rethrow(t) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

}
