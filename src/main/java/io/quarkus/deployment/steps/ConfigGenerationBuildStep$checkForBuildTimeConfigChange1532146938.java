/*
 * Copies every property of the fixed build-time config source into a ConfigValue map and hands it
 * to the runtime config recorder's handleConfigChange. The recorder is built from
 * configurationRuntimeConfig, so runtime config setup must have run first.
 */
package io.quarkus.deployment.steps;

public class ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        // the values fixed at build time, with an ordinal below every runtime source
        org.eclipse.microprofile.config.spi.ConfigSource source = org.eclipse.microprofile.config.ConfigProvider.getConfig()
                .unwrap(io.smallrye.config.SmallRyeConfig.class).getConfigSource("BuildTime RunTime Fixed").get();
        // The map is keyed by property name. A source lists each name once, so no entry is
        // overwritten.
        java.util.Map values = new java.util.HashMap();
        for (String name : source.getPropertyNames()) {
            // Each entry carries its name, the raw string value read from the source, and the
            // fixed ordinal.
            values.put(name, io.smallrye.config.ConfigValue.builder().withName(name).withValue(source.getValue(name))
                    .withConfigSourceOrdinal(Integer.MIN_VALUE).build());
        }
        new io.quarkus.runtime.configuration.ConfigRecorder(io.quarkus.runtime.generated.Config.configurationRuntimeConfig)
                .handleConfigChange(values);
    }
}
