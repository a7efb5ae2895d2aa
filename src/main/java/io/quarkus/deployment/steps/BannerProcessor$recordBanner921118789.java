/*
 * Builds a banner supplier from fixed banner text and the runtime banner config. It stores the
 * supplier in the startup context, where the logging runtime-init task reads it back.
 */
package io.quarkus.deployment.steps;

public class BannerProcessor$recordBanner921118789 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        // the default banner of Quarkus 3.13.0, as the build records it
        String banner = "__  ____  __  _____   ___  __ ____  ______ \n"
                + " --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n"
                + " -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n"
                + "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n";
        // Config.bannerRuntimeConfig is set only by createRunTimeConfig, so this must run after
        // runtime config setup or the RuntimeValue wraps null.
        context.putValue("io.quarkus.runtime.BannerRecorder",
                new io.quarkus.runtime.BannerRecorder(new io.quarkus.runtime.RuntimeValue(
                        io.quarkus.runtime.generated.Config.bannerRuntimeConfig)).provideBannerSupplier(banner));
    }
}
