/*
 * Program entry point: starts Quarkus with PicocliRunner as the application and passes the
 * command-line arguments through.
 */
package io.quarkus.runner;

public class GeneratedMain {

    public static void main(java.lang.String[] args) {
        io.quarkus.runtime.Quarkus.run(io.quarkus.picocli.runtime.PicocliRunner.class, args);
    }
}
