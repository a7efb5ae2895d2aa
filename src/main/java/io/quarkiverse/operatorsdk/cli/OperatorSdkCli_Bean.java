/*
 * Describes the OperatorSdkCli command to the ArC container as a bean qualified with TopCommand
 * and Any. get(CreationalContext) just calls create, so each request builds a new command object.
 * The no-argument get returns the descriptor itself, which is what Supplier callers receive.
 */
package io.quarkiverse.operatorsdk.cli;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;
import io.quarkus.picocli.runtime.annotations.TopCommand_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;

import java.util.Set;
import java.util.function.Supplier;

public class OperatorSdkCli_Bean implements InjectableBean, Supplier {

    public String getIdentifier() {
        return "io.quarkiverse.operatorsdk.cli.OperatorSdkCli";
    }

    public Object get() {
        return this;
    }

    public OperatorSdkCli create(CreationalContext creationalContext) {
        return new OperatorSdkCli();
    }

    public OperatorSdkCli get(CreationalContext creationalContext) {
        return create(creationalContext);
    }

    public Set getTypes() {
        // These are the types an injection point can match. Runnable is included because
        // OperatorSdkCli implements it.
        return Sets.of(Object.class, Runnable.class, OperatorSdkCli.class);
    }

    public Set getQualifiers() {
        // Any sits alongside TopCommand because every CDI bean carries the Any qualifier.
        return Sets.of(TopCommand_ArcAnnotationLiteral.INSTANCE, Any.Literal.INSTANCE);
    }

    public Class getBeanClass() {
        return OperatorSdkCli.class;
    }
}
