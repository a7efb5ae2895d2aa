/*
 * Holds the application's config objects in static volatile fields and builds the SmallRye config
 * that fills them. ensureInitialized builds the static-init config once and fills the log
 * build-time config. createRunTimeConfig builds again with the runtime builder and fills the
 * remaining fields, which startup tasks and bean descriptors read directly. Both paths go through
 * build, which installs the new config with QuarkusConfigFactory.setConfig before returning it.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

public final class Config {

    public static volatile io.quarkus.runtime.logging.LogBuildTimeConfig logBuildTimeConfig;
    public static volatile io.quarkus.runtime.logging.LogConfig logConfig;
    public static volatile io.quarkus.runtime.console.ConsoleRuntimeConfig consoleRuntimeConfig;
    public static volatile io.quarkus.runtime.ThreadPoolConfig threadPoolConfig;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig;
    public static volatile io.quarkus.runtime.configuration.ConfigurationRuntimeConfig configurationRuntimeConfig;
    public static volatile io.quarkus.picocli.runtime.PicocliConfiguration picocliConfiguration;
    public static volatile io.quarkus.runtime.BannerRuntimeConfig bannerRuntimeConfig;
    public static volatile io.quarkus.runtime.init.InitRuntimeConfig initRuntimeConfig;

    /**
     * The flag is set before the build starts, so a re-entrant call made during the build returns
     * at once.
     */
    private static volatile boolean initialized;

    /**
     * Once the flag is set, calls do nothing, so the static-init build runs at most once.
     */
    public static void ensureInitialized() {
        if (!initialized) {
            initialized = true;
            build(new io.quarkus.runtime.configuration.StaticInitConfigBuilder());
            logBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.logging.LogBuildTimeConfig::new);
        }
    }

    public static void createRunTimeConfig() {
        // The config is used directly only for the three properties read below. The other objects
        // come from ConfigInstantiator.handleObject.
        SmallRyeConfig config = build(new io.quarkus.runtime.configuration.RuntimeConfigBuilder());
        logConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.logging.LogConfig::new);
        consoleRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.console.ConsoleRuntimeConfig::new);
        threadPoolConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.ThreadPoolConfig::new);
        // This overwrites whatever handleObject set. If the property is unset, Optional.or
        // supplies Duration.ofSeconds(5), so the field always holds a present Optional.
        threadPoolConfig.shutdownCheckInterval = config.getOptionalValue("quarkus.thread-pool.shutdown-check-interval",
                java.time.Duration.class).or(() -> java.util.Optional.of(java.time.Duration.ofSeconds(5)));
        shutdownConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.shutdown.ShutdownConfig::new);
        configurationRuntimeConfig = ConfigInstantiator
                .handleObject(io.quarkus.runtime.configuration.ConfigurationRuntimeConfig::new);
        picocliConfiguration = ConfigInstantiator.handleObject(io.quarkus.picocli.runtime.PicocliConfiguration::new);
        // Built by hand rather than through ConfigInstantiator. Only enabled is set, and it is
        // true when quarkus.banner.enabled is absent.
        bannerRuntimeConfig = new io.quarkus.runtime.BannerRuntimeConfig();
        bannerRuntimeConfig.enabled = config.getOptionalValue("quarkus.banner.enabled", Boolean.class).orElse(true);
        // Read once into a local so the lambda captures a fixed value. The init config reports
        // false unless quarkus.init-and-exit is set to true.
        boolean initAndExit = config.getOptionalValue("quarkus.init-and-exit", Boolean.class).orElse(false);
        initRuntimeConfig = () -> initAndExit;
    }

    /**
     * Starts from an empty builder plus the given customizer and passes it through
     * BuildTimeRunTimeFixedConfigSourceBuilder.configBuilder. It then builds the config and
     * installs it as the Quarkus config before returning it.
     */
    private static SmallRyeConfig build(SmallRyeConfigBuilderCustomizer customizer) {
        SmallRyeConfigBuilder builder = ConfigUtils.emptyConfigBuilder().withCustomizers(customizer);
        SmallRyeConfig config = new BuildTimeRunTimeFixedConfigSourceBuilder().configBuilder(builder).build();
        QuarkusConfigFactory.setConfig(config);
        return config;
    }
}
