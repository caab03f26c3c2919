/* Part of the stand-in backend (see BackendServer): the version check that MainNewActivity runs on every start and
 * Settings on demand (api.md 2.16 H10). Data: catalogue key "androidVersion", the newest published Android build;
 * the app offers the update when its versionCode is above the installed one. */
package backend;

public class StartRoutes implements Routes {

    @Override
    public void register(BackendServer server) {
        server.route("/v1/app/other/getAndroidVersion", call -> server.store().catalogue().get("androidVersion"));
    }
}
