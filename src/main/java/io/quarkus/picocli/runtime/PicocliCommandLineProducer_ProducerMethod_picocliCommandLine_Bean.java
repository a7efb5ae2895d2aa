/*
 * Bean adapter for the picocliCommandLine producer method, reporting its identifier, bean class
 * and exposed types. To make an instance, it resolves the factory and the declaring producer
 * through the two suppliers, then calls the producer method with that factory. The no-argument get
 * returns the adapter itself, so it also acts as its own Supplier.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

import picocli.CommandLine;

public class PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_Bean implements InjectableBean, Supplier {

    private final Supplier declaringProviderSupplier;
    private final Supplier factoryProviderSupplier;

    public PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_Bean(Supplier declaringProviderSupplier,
            Supplier factoryProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.factoryProviderSupplier = factoryProviderSupplier;
    }

    public String getIdentifier() {
        return "io.quarkus.picocli.runtime.PicocliCommandLineProducer#picocliCommandLine";
    }

    public Object get() {
        return this;
    }

    public CommandLine create(CreationalContext creationalContext) {
        InjectableReferenceProvider factoryProvider = (InjectableReferenceProvider) factoryProviderSupplier.get();
        // The factory is obtained under a child of the caller's creational context, while the
        // producer instance below uses the caller's context directly.
        Object factory = factoryProvider.get(CreationalContextImpl.child(factoryProvider, creationalContext));
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        return ((PicocliCommandLineProducer) declaringProvider.get(creationalContext))
                .picocliCommandLine((PicocliCommandLineFactory) factory);
    }

    public CommandLine get(CreationalContext creationalContext) {
        return create(creationalContext);
    }

    public Set getTypes() {
        return Sets.of(Object.class, CommandLine.class);
    }

    public Class getBeanClass() {
        return PicocliCommandLineProducer.class;
    }
}
