/*
 * Describes the application-scoped PicocliCommandLineProducer to ArC. create builds a fresh
 * producer, while get(CreationalContext) returns the delegate that ClientProxies resolves for this
 * bean. Producer method beans that call get therefore share the scoped instance instead of making
 * new ones.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class PicocliCommandLineProducer_Bean implements InjectableBean, Supplier {

    public String getIdentifier() {
        return "io.quarkus.picocli.runtime.PicocliCommandLineProducer";
    }

    public Object get() {
        return this;
    }

    public PicocliCommandLineProducer create(CreationalContext creationalContext) {
        return new PicocliCommandLineProducer();
    }

    // Declaring bean of the producer methods: the application scoped instance
    public PicocliCommandLineProducer get(CreationalContext creationalContext) {
        return (PicocliCommandLineProducer) ClientProxies.getDelegate(this);
    }

    public Set getTypes() {
        return Sets.of(Object.class, PicocliCommandLineProducer.class);
    }

    public Class getScope() {
        // With ApplicationScoped, the container keeps one producer for the application, and that
        // is the instance get resolves.
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return PicocliCommandLineProducer.class;
    }
}
