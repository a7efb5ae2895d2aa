/*
 * Assembles the fixed set of ArC components: six picocli support bean descriptors plus the
 * OperatorSdkCli bean, and the qualifier names the container recognises. Descriptors are built in
 * dependency order, since each later one takes earlier ones as constructor suppliers. The producer
 * feeds the factory bean, and the configuration and factory feed the command-line factory. The
 * producer and command-line factory then feed the command-line bean, which the runner bean takes
 * in turn. Every other component category is passed empty.
 */
package io.quarkus.arc.setup;

import io.quarkiverse.operatorsdk.cli.OperatorSdkCli_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliFactory_Bean;
import io.quarkus.picocli.runtime.PicocliConfiguration_Bean;
import io.quarkus.picocli.runtime.PicocliRunner_Bean;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Default_ComponentsProvider implements ComponentsProvider {

    public Components getComponents(CurrentContextFactory currentContextFactory) {
        PicocliConfiguration_Bean configuration = new PicocliConfiguration_Bean();
        PicocliCommandLineProducer_Bean producer = new PicocliCommandLineProducer_Bean();
        PicocliCommandLineProducer_ProducerMethod_picocliFactory_Bean factory =
                new PicocliCommandLineProducer_ProducerMethod_picocliFactory_Bean(producer);
        DefaultPicocliCommandLineFactory_Bean commandLineFactory =
                new DefaultPicocliCommandLineFactory_Bean(configuration, factory);
        PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_Bean commandLine =
                new PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_Bean(producer, commandLineFactory);
        // PicocliRunner_Bean gets the command-line descriptor as its only dependency, and
        // OperatorSdkCli_Bean needs none.
        List beans = List.of(configuration, producer, factory, commandLineFactory, commandLine,
                new PicocliRunner_Bean(commandLine), new OperatorSdkCli_Bean());
        // Qualifier annotations are listed by fully qualified class name. TopCommand is here
        // because OperatorSdkCli_Bean carries it as a qualifier.
        Set qualifiers = Set.of("jakarta.enterprise.inject.Default", "jakarta.enterprise.inject.Any",
                "jakarta.inject.Named", "jakarta.enterprise.context.Initialized",
                "jakarta.enterprise.context.BeforeDestroyed", "jakarta.enterprise.context.Destroyed",
                "io.quarkus.picocli.runtime.annotations.TopCommand");
        // The bean list comes first. The remaining lists, set and maps are all empty, and the
        // method reference supplies an empty list whenever it is asked.
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), Collections::emptyList, Map.of(),
                qualifiers, Map.of());
    }
}
