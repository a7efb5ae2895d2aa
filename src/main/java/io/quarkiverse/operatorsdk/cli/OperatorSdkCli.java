/*
 * Defines the top-level picocli command of the CLI, which the Quarkus picocli runner treats as its
 * entry command through @TopCommand. Running it without a subcommand prints the usage text. The
 * version option reads the application name and version from MicroProfile Config.
 */
package io.quarkiverse.operatorsdk.cli;

import io.quarkus.picocli.runtime.annotations.TopCommand;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

import picocli.CommandLine;

@TopCommand
@CommandLine.Command(name = "quarkus-operator-sdk-cli", mixinStandardHelpOptions = true,
        versionProvider = OperatorSdkCli.VersionProvider.class)
public class OperatorSdkCli implements Runnable {

    /**
     * Picocli injects the command spec before run is called, and run needs it to reach the
     * CommandLine and its output writer.
     */
    @CommandLine.Spec
    CommandLine.Model.CommandSpec spec;

    public void run() {
        // Writes usage to the CommandLine's configured output writer, not System.out, so any
        // writer set on the CommandLine receives it.
        spec.commandLine().usage(spec.commandLine().getOut());
    }

    public static class VersionProvider implements CommandLine.IVersionProvider {

        public String[] getVersion() {
            Config config = ConfigProvider.getConfig();
            // getValue throws if either property is missing. The single array entry becomes one
            // version line: for example, name cli and version 1.0 give "cli 1.0".
            return new String[] { config.getValue("quarkus.application.name", String.class) + " "
                    + config.getValue("quarkus.application.version", String.class) };
        }
    }
}
