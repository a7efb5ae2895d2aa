/*
 * Client proxy for the command-line factory bean. It looks up the bean by identifier once, in the
 * constructor, and on each create call resolves the current contextual instance through
 * ClientProxies and delegates to it.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import picocli.CommandLine;

public class DefaultPicocliCommandLineFactory_ClientProxy extends DefaultPicocliCommandLineFactory implements ClientProxy {

    private final InjectableBean bean;

    public DefaultPicocliCommandLineFactory_ClientProxy(String beanIdentifier) {
        // the superclass constructor only stores its fields; the proxy delegates every call
        super(null, null, null);
        // The bean is looked up only here, so the container must already be initialized when the
        // proxy is constructed.
        this.bean = Arc.container().bean(beanIdentifier);
    }

    public Object arc_contextualInstance() {
        return ClientProxies.getDelegate(bean);
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public CommandLine create() {
        return ((DefaultPicocliCommandLineFactory) arc_contextualInstance()).create();
    }
}
