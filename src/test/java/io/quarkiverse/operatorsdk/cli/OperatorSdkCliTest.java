package io.quarkiverse.operatorsdk.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
        command.addAll(properties);
        command.add("io.quarkus.runner.GeneratedMain");
        command.addAll(List.of(args));
        File out = dir.resolve("out").toFile();
        File err = dir.resolve("err").toFile();
        Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectOutput(out).redirectError(err).start();
        int exit = process.waitFor();
        return new Run(exit, Files.readString(out.toPath()), Files.readString(err.toPath()));
    }

    @Test
    void startsRunsTheTopCommandAndStops() throws Exception {
        Run run = run(List.of());
        assertEquals(0, run.exit(), run.err());
        assertTrue(run.out().startsWith("__  ____  __  _____   ___  __ ____  ______ \n"), run.out());
        assertTrue(run.out().contains("quarkus-operator-sdk-cli 6.7.2 on JVM (powered by Quarkus 3.13.0) started in"));
        assertTrue(run.out().contains("Profile prod activated."));
        assertTrue(run.out().contains("Installed features: [cdi, picocli]"));
        assertTrue(run.out().contains(USAGE));
        assertTrue(run.out().contains("quarkus-operator-sdk-cli stopped in"));
    }
}
