/*
 * Registers DefaultPicocliCommandLineFactory with the ArC CDI container as an application scoped
 * bean. The constructor prepares three suppliers of reference providers, one for each constructor
 * argument of the factory: an Instance<Object> qualified with TopCommand, the
 * PicocliConfiguration, and a picocli IFactory handed in by the caller. create resolves these
 * arguments in constructor order and builds a new factory. get never builds one: it returns a
 * client proxy that is created on first use and then reused. Two beans are equal when they share
 * the identifier string.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.picocli.runtime.annotations.TopCommand_ArcAnnotationLiteral;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import picocli.CommandLine;

public class DefaultPicocliCommandLineFactory_Bean
        implements
        InjectableBean,
        Supplier {

    private final Set types;

    /**
     * Cached client proxy, filled on the first call to proxy(). It is volatile so that a proxy
     * written by one thread is visible to other threads.
     */
    private volatile DefaultPicocliCommandLineFactory_ClientProxy proxy;

    private final Supplier factoryProviderSupplier;
    private final Supplier instanceProviderSupplier;
    private final Supplier configurationProviderSupplier;

    // Lazily creates the client proxy for this application scoped bean
    private DefaultPicocliCommandLineFactory_ClientProxy proxy() {
        // The field is read once into a local, so the null check and the return value both use
        // that same read.
        DefaultPicocliCommandLineFactory_ClientProxy proxyInstance = this.proxy;
        if (proxyInstance == null) {
            proxyInstance = new DefaultPicocliCommandLineFactory_ClientProxy("ccnwKqCs0TZxtlnA2FXP44GEwD4");
            this.proxy = proxyInstance;
        }
        return proxyInstance;
    }

    /**
     * factoryProviderSupplier is stored unchanged. It must yield an InjectableReferenceProvider,
     * because doCreate casts its result to that type.
     */
    public DefaultPicocliCommandLineFactory_Bean(Supplier configurationSupplier, Supplier factoryProviderSupplier) {
        try {
            // Each class is loaded through the context class loader with initialize set to false,
            // so loading a class does not run its static initializers.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            Set qualifiers = new HashSet();
            qualifiers.add(TopCommand_ArcAnnotationLiteral.INSTANCE);
            Type instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false, classLoader);
            // Builds the type Instance<Object>, which is the declared type of constructor
            // parameter 0.
            Type instanceType = new ParameterizedTypeImpl(instanceClass, new Type[] { Object.class }, null);
            HashSet annotations = new HashSet();
            annotations.add(TopCommand_ArcAnnotationLiteral.INSTANCE);

            Constructor constructor = Reflections.findConstructor(DefaultPicocliCommandLineFactory.class,
                    new Class[] { Instance.class, PicocliConfiguration.class, CommandLine.IFactory.class });
            // Index 0 ties this provider to the first constructor parameter, whose type is
            // Instance.
            InstanceProvider instanceProvider = new InstanceProvider(instanceType, qualifiers, this, annotations,
                    constructor, 0, false);
            this.instanceProviderSupplier = new FixedValueSupplier(instanceProvider);

            // The configuration parameter is at index 1 and uses the default qualifiers with no
            // annotations.
            qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            annotations = new HashSet();
            Type configurationType = Class.forName("io.quarkus.picocli.runtime.PicocliConfiguration", false,
                    classLoader);
            CurrentInjectionPointProvider injectionPointProvider = new CurrentInjectionPointProvider(this,
                    configurationSupplier, configurationType, qualifiers, annotations, constructor, 1, false);
            this.configurationProviderSupplier = new FixedValueSupplier(injectionPointProvider);
            this.factoryProviderSupplier = factoryProviderSupplier;

            Class beanClass = Class.forName("io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory", false,
                    classLoader);
            Class factoryInterface = Class.forName("io.quarkus.picocli.runtime.PicocliCommandLineFactory", false,
                    classLoader);
            // Bean types used to match injection points: Object, the bean class and the
            // PicocliCommandLineFactory interface.
            this.types = Sets.of(Object.class, beanClass, factoryInterface);

        } catch (Throwable throwable) {
            // Any failure here, such as a ClassNotFoundException, leaves the constructor unchecked
            // and unwrapped.
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "ccnwKqCs0TZxtlnA2FXP44GEwD4";
    }

    /**
     * As a Supplier, the bean returns itself, so it can be passed where a supplier of this bean is
     * expected.
     */
    public Object get() {
        return this;
    }

    /**
     * Resolves the three arguments in parameter order (Instance, configuration, factory), each in
     * its own child of the given creational context. The casts fail with a ClassCastException if a
     * provider returns the wrong type.
     */
    private DefaultPicocliCommandLineFactory doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider instanceProvider = (InjectableReferenceProvider) this.instanceProviderSupplier
                .get();
        CreationalContextImpl instanceContext = CreationalContextImpl.child(instanceProvider, creationalContext);
        Object instance = instanceProvider.get(instanceContext);
        InjectableReferenceProvider configurationProvider =
                (InjectableReferenceProvider) this.configurationProviderSupplier.get();
        CreationalContextImpl configurationContext = CreationalContextImpl.child(configurationProvider,
                creationalContext);
        Object configuration = configurationProvider.get(configurationContext);
        InjectableReferenceProvider factoryProvider = (InjectableReferenceProvider) this.factoryProviderSupplier.get();
        CreationalContextImpl factoryContext = CreationalContextImpl.child(factoryProvider, creationalContext);
        Object factory = factoryProvider.get(factoryContext);
        return new DefaultPicocliCommandLineFactory((Instance) instance, (PicocliConfiguration) configuration,
                (CommandLine.IFactory) factory);
    }

    /**
     * Runtime exceptions pass through unchanged, and checked exceptions are wrapped in a
     * CreationException. The outer catch rethrows everything else, including Errors, unchanged.
     */
    public DefaultPicocliCommandLineFactory create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception exception) {
                if (exception instanceof RuntimeException) {
                    throw rethrow(exception);
                } else {
                    throw rethrow(new CreationException(exception));
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The context is ignored. Every caller gets the same proxy, and create is not called here.
     */
    public DefaultPicocliCommandLineFactory get(CreationalContext context) {
        return proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return DefaultPicocliCommandLineFactory.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                if (o instanceof InjectableBean) {
                    InjectableBean bean = (InjectableBean) o;
                    if (!"ccnwKqCs0TZxtlnA2FXP44GEwD4".equals(bean.getIdentifier())) {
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

    /**
     * A fixed constant, so every instance of this class has the same hash.
     */
    public int hashCode() {
        return 1302674673;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable throwable) throws E {
        // The unchecked cast lets a checked throwable escape undeclared. The RuntimeException
        // return type lets callers write throw rethrow(...), so the compiler treats that path as
        // ending.
        throw (E) throwable;
    }
}
