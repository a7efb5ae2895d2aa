/*
 * Supplies a fixed set of property values to SmallRye config. The static initializer builds one
 * map-backed source named "BuildTime RunTime Fixed" with ordinal Integer.MAX_VALUE, so its values
 * win over sources with lower ordinals, and wraps it so it can be disabled. configBuilder adds
 * that single shared instance to whatever builder it receives.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

public final class BuildTimeRunTimeFixedConfigSourceBuilder implements io.quarkus.runtime.configuration.ConfigBuilder {

    static final org.eclipse.microprofile.config.spi.ConfigSource source;
    static {
        // Values may hold expressions that are resolved at lookup. For example, with
        // user.language=de and user.country=AT, quarkus.default-locale resolves to de-AT; without
        // user.language, the language part falls back to en.
        java.util.Map<java.lang.String, java.lang.String> values = new java.util.HashMap<>();
        values.put("quarkus.analytics.timeout", "3000");
        values.put("quarkus.application.name", "quarkus-operator-sdk-cli");
        values.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        values.put("quarkus.application.version", "6.7.2");
        values.put("quarkus.default-locale", "${user.language:en}-${user.country:}");
        values.put("quarkus.live-reload.connect-timeout", "30s");
        values.put("quarkus.live-reload.enabled", "true");
        values.put("quarkus.live-reload.instrumentation", "false");
        values.put("quarkus.live-reload.retry-interval", "2s");
        values.put("quarkus.live-reload.retry-max-attempts", "10");
        values.put("quarkus.locales", "${user.language:en}-${user.country:}");
        values.put("quarkus.log.category.*.min-level", "inherit");
        values.put("quarkus.log.metrics.enabled", "false");
        values.put("quarkus.log.min-level", "DEBUG");
        io.smallrye.config.DefaultValuesConfigSource defaults =
                new io.smallrye.config.DefaultValuesConfigSource(values, "BuildTime RunTime Fixed", Integer.MAX_VALUE);
        source = new DisableableConfigSource(defaults);
    }

    @Override
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        // The same source object is added on every call, and the builder is returned for chaining.
        builder.withSources(source);
        return builder;
    }
}
