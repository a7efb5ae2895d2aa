/*
 * Describes the picocliFactory producer method to ArC as a Singleton bean of type
 * CommandLine.IFactory. The constructor takes the supplier of the declaring producer bean. create
 * fetches that bean, obtains the producer instance from it and calls picocliFactory. get returns
 * the existing instance through ClientProxies.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

import picocli.CommandLine;

public class PicocliCommandLineProducer_ProducerMethod_picocliFactory_Bean implements InjectableBean, Supplier {

    private final Supplier declaringProviderSupplier;

    public PicocliCommandLineProducer_ProducerMethod_picocliFactory_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() {
        return "io.quarkus.picocli.runtime.PicocliCommandLineProducer#picocliFactory";
    }

    public Object get() {
        return this;
    }

    public CommandLine.IFactory create(CreationalContext creationalContext) {
        // The supplier yields the declaring bean descriptor, not the producer itself. In
        // Default_ComponentsProvider this is PicocliCommandLineProducer_Bean, whose get() returns
        // itself.
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // Going through the declaring bean's get returns its application-scoped producer, so the
        // factory is built from that shared instance.
        return ((PicocliCommandLineProducer) declaringProvider.get(creationalContext)).picocliFactory();
    }

    public CommandLine.IFactory get(CreationalContext creationalContext) {
        return (CommandLine.IFactory) ClientProxies.getDelegate(this);
    }

    public Set getTypes() {
        return Sets.of(Object.class, CommandLine.IFactory.class);
    }

    public Class getScope() {
        return Singleton.class;
    }

    /**
     * The bean class is the class that declares the producer method, not IFactory.
     */
    public Class getBeanClass() {
        return PicocliCommandLineProducer.class;
    }
}
