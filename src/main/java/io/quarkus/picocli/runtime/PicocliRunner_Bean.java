/*
 * Describes PicocliRunner to the ArC CDI container as a bean whose types are QuarkusApplication,
 * PicocliRunner and Object. The constructor builds an EventProvider for the
 * Event<CommandLine.ParseResult> constructor parameter, which carries the Default qualifier. The
 * provider for the CommandLine argument comes from the caller. create resolves the CommandLine
 * first and then the Event, and passes both to the PicocliRunner constructor. Each call to get
 * builds a new runner, and equality rests on the identifier string.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import picocli.CommandLine;

public class PicocliRunner_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Holds the EventProvider built in the constructor, wrapped as a fixed supplier so that
     * doCreate reads it the same way as the CommandLine supplier.
     */
    private final Supplier eventProviderSupplier;

    private final Supplier commandLineProviderSupplier;

    /**
     * commandLineProviderSupplier must yield an InjectableReferenceProvider whose value is a
     * CommandLine, since doCreate casts to both types.
     */
    public PicocliRunner_Bean(Supplier commandLineProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.commandLineProviderSupplier = commandLineProviderSupplier;

            Set qualifiers = new HashSet();
            qualifiers.add(Default.Literal.INSTANCE);
            Type eventClass = Class.forName("jakarta.enterprise.event.Event", false, classLoader);
            // Builds the type Event<CommandLine.ParseResult>. The $ form is the binary name that
            // Class.forName needs for a nested class.
            ParameterizedTypeImpl eventType = new ParameterizedTypeImpl(eventClass, new Type[] {
                    Class.forName("picocli.CommandLine$ParseResult", false, classLoader)
            }, null);
            Set annotations = new HashSet();
            Constructor constructor = Reflections.findConstructor(PicocliRunner.class,
                    new Class[] { CommandLine.class, Event.class });
            // Describes constructor parameter 1, the Event, with the Default qualifier and no
            // annotations. The EventProvider receives this description as its injection point.
            InjectionPointImpl injectionPoint = new InjectionPointImpl(eventType, eventType, qualifiers, this,
                    annotations, constructor, 1, false);
            EventProvider eventProvider = new EventProvider(eventType, qualifiers, injectionPoint);
            this.eventProviderSupplier = new FixedValueSupplier(eventProvider);
            this.types = Sets.of(
                    Class.forName("io.quarkus.runtime.QuarkusApplication",
                            false, classLoader),
                    Class.forName("io.quarkus.picocli.runtime.PicocliRunner",
                            false, classLoader),
                    Object.class);
        } catch (Throwable throwable) {
            // Any failure, such as a class that cannot be loaded, propagates unchecked from the
            // constructor.
            throw rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "-Dts8daHFp2jyePUd2aoBkGPcAI";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * The arguments are resolved in constructor order, each in its own child of the given
     * creational context. A provider returning the wrong type causes a ClassCastException.
     */
    private PicocliRunner doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider commandLineProvider = (InjectableReferenceProvider) this.commandLineProviderSupplier
                .get();
        CreationalContextImpl commandLineContext = CreationalContextImpl.child(commandLineProvider, creationalContext);
        Object commandLine = commandLineProvider.get(commandLineContext);
        InjectableReferenceProvider eventProvider = (InjectableReferenceProvider) this.eventProviderSupplier.get();
        CreationalContextImpl eventContext = CreationalContextImpl.child(eventProvider, creationalContext);
        Object event = eventProvider.get(eventContext);
        return new PicocliRunner((CommandLine) commandLine, (Event) event);
    }

    /**
     * Runtime exceptions are rethrown as they are, and checked exceptions are wrapped in a
     * CreationException. Errors pass through the outer catch unchanged.
     */
    public PicocliRunner create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw rethrow(e);
                } else {
                    throw rethrow(new CreationException(e));
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public PicocliRunner get(CreationalContext creationalContext) {
        // There is no proxy or cache here, so every call builds a new runner through create.
        PicocliRunner picocliRunner = create(creationalContext);
        // Dependent bean: register with the parent only if it holds dependent instances
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, picocliRunner, creationalContext);

        }
        return picocliRunner;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getBeanClass() {
        return PicocliRunner.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean with this identifier counts as equal, whatever its class.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                if (o instanceof InjectableBean) {
                    InjectableBean bean = (InjectableBean) o;
                    if (!"-Dts8daHFp2jyePUd2aoBkGPcAI".equals(bean.getIdentifier())) {
                        return false;
                    }
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A fixed constant, so every instance of this class hashes alike.
        return -461435679;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable throwable) throws E {
        // The unchecked cast throws the throwable as its own type without declaring it. The return
        // type exists only so callers can write throw rethrow(...).
        throw (E) throwable;
    }
}
