// Stand-in back end: the app version configuration the launcher checks (service/version-config/getAppVersion).
package stubs.server;

final class VersionHandler {
    private VersionHandler() {
    }

    static void register(StandInServer.Routes r, Store s) {
        // form deviceType -> DataVersionUpdate {currentVersion, deviceType, minVersion, versionName}
        r.open("service/version-config/getAppVersion", call -> {
            String deviceType = call.param("deviceType");
            var version = s.appVersion(deviceType == null ? "*" : deviceType);
            return version == null ? Call.error("No version configuration for " + deviceType) : Call.ok(version);
        });
    }
}
