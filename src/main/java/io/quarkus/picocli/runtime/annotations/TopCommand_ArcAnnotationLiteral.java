/*
 * Provides one shared TopCommand annotation instance, used as a qualifier literal, for example in
 * OperatorSdkCli_Bean.getQualifiers.
 */
package io.quarkus.picocli.runtime.annotations;

public final class TopCommand_ArcAnnotationLiteral extends jakarta.enterprise.util.AnnotationLiteral<TopCommand>
        implements TopCommand {

    public static final TopCommand_ArcAnnotationLiteral INSTANCE = new TopCommand_ArcAnnotationLiteral();
}
