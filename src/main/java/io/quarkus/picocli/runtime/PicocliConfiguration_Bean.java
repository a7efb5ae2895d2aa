/*
 * Describes the PicocliConfiguration object to ArC. create and get both return the static field
 * that createRunTimeConfig fills, so a lookup before that call yields null and later lookups share
 * one object.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

// The config root bean: the object filled from the runtime config
public class PicocliConfiguration_Bean implements InjectableBean, Supplier {

    public String getIdentifier() {
        return "io.quarkus.picocli.runtime.PicocliConfiguration";
    }

    public Object get() {
        return this;
    }

    public PicocliConfiguration create(CreationalContext creationalContext) {
        return io.quarkus.runtime.generated.Config.picocliConfiguration;
    }

    public PicocliConfiguration get(CreationalContext creationalContext) {
        return create(creationalContext);
    }

    public Set getTypes() {
        return Sets.of(Object.class, PicocliConfiguration.class);
    }

    public Class getBeanClass() {
        return PicocliConfiguration.class;
    }
}
