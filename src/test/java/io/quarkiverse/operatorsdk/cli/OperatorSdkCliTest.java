/*
 * Black-box tests that launch the application as a separate java process on the test's class path.
 * They capture its exit code and output, then check the banner, help, version, option errors and
 * startup settings. run builds the command from the current JVM's java binary and class path and
 * puts system properties before the main class and arguments after it. It runs the process in the
 * per-test temporary directory, with stdout and stderr written to files there.
 */
package io.quarkiverse.operatorsdk.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The program exits its JVM and starts once per JVM: each case runs it in a new one, as a user does
class OperatorSdkCliTest {

    static final String USAGE = "Usage: quarkus-operator-sdk-cli [-hV]";

    @TempDir
    Path dir;

    record Run(int exit, String out, String err) {
    }

    Run run(List<String> properties, String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path")));
        // JVM options must come before the main class name; anything after it reaches the program
        // as its own arguments.
        command.addAll(properties);
        command.add("io.quarkus.runner.GeneratedMain");
        command.addAll(List.of(args));
        File out = dir.resolve("out").toFile();
        File err = dir.resolve("err").toFile();
        // Using the temporary directory as the working directory lets the
        // config/application.properties that settingsAtStart writes there take effect.
        Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectOutput(out).redirectError(err).start();
        // Blocks until the child exits; output goes to files rather than pipes, so the child
        // cannot stall on a full pipe buffer.
        int exit = process.waitFor();
        return new Run(exit, Files.readString(out.toPath()), Files.readString(err.toPath()));
    }

    @Test
    void startsRunsTheTopCommandAndStops() throws Exception {
        Run run = run(List.of());
        // Passing stderr as the assertion message shows why a failed start did not exit with 0.
        assertEquals(0, run.exit(), run.err());
        assertTrue(run.out().startsWith("__  ____  __  _____   ___  __ ____  ______ \n"), run.out());
        assertTrue(run.out().contains("quarkus-operator-sdk-cli 6.7.2 on JVM (powered by Quarkus 3.13.0) started in"));
        assertTrue(run.out().contains("Profile prod activated."));
        assertTrue(run.out().contains("Installed features: [cdi, picocli]"));
        assertTrue(run.out().contains(USAGE));
        assertTrue(run.out().contains("quarkus-operator-sdk-cli stopped in"));
    }

    @Test
    void helpAndVersionOptions() throws Exception {
        Run help = run(List.of(), "--help");
        assertEquals(0, help.exit());
        assertTrue(help.out().contains(USAGE + "\n  -h, --help      Show this help message and exit."), help.out());

        Run version = run(List.of(), "-V");
        assertEquals(0, version.exit());
        assertTrue(version.out().lines().anyMatch("quarkus-operator-sdk-cli 6.7.2"::equals), version.out());
        // Version output must stop at the version line and must not also print the usage.
        assertFalse(version.out().contains(USAGE));
    }

    @Test
    void wrongOptionPrintsTheErrorAndUsageOnStderr() throws Exception {
        Run run = run(List.of(), "--bogus");
        assertEquals(2, run.exit());
        assertTrue(run.err().startsWith("Unknown option: '--bogus'\n" + USAGE), run.err());
    }

    @Test
    void settingsAtStart() throws Exception {
        Files.createDirectory(dir.resolve("config"));
        Files.writeString(dir.resolve("config/application.properties"), "quarkus.banner.enabled=false\n");
        // The properties file turns off the banner and the system property raises the log level,
        // so neither banner art nor INFO lines may appear, yet the command still runs.
        Run quiet = run(List.of("-Dquarkus.log.level=WARN"));
        assertEquals(0, quiet.exit());
        assertFalse(quiet.out().contains("INFO"), quiet.out());
        assertFalse(quiet.out().contains("_____"), quiet.out());
        assertTrue(quiet.out().contains(USAGE));

        // Overriding a build-time-fixed name only warns: the run still exits 0 and prints the
        // usage.
        Run changed = run(List.of("-Dquarkus.application.name=other"));
        assertEquals(0, changed.exit());
        assertTrue(changed.out().contains("Build time property cannot be changed at runtime:\n"
                + " - quarkus.application.name is set to 'other' but it is build time fixed to 'quarkus-operator-sdk-cli'."),
                changed.out());
        assertTrue(changed.out().contains(USAGE));

        Run named = run(List.of("-Dquarkus.picocli.top-command=io.quarkiverse.operatorsdk.cli.OperatorSdkCli"), "-V");
        assertEquals(0, named.exit());
        assertTrue(named.out().lines().anyMatch("quarkus-operator-sdk-cli 6.7.2"::equals), named.out());

        // With init-and-exit the command never runs, and the process exits with 1 after reporting
        // that no CDI container is available.
        Run initOnly = run(List.of("-Dquarkus.init-and-exit=true"));
        assertEquals(1, initOnly.exit());
        assertFalse(initOnly.out().contains(USAGE), initOnly.out());
        assertTrue(initOnly.out().contains("No CDI container is available"), initOnly.out());
    }

    @Test
    void missingTopCommandClassFailsTheStart() throws Exception {
        Run run = run(List.of("-Dquarkus.picocli.top-command=no.such.Command"));
        assertEquals(1, run.exit());
        assertTrue(run.out().contains(
                "Failed to start application: java.lang.IllegalArgumentException: java.lang.ClassNotFoundException: no.such.Command"),
                run.out());
    }
}
