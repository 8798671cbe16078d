// Stand-in back end: maps and directions, and the maps SDK's REST calls (pickupdrop/getLatLong ...).
package stubs.server;

/** Endpoints of this area are added here, each answering from what the app sent and the store holds. */
final class MapsHandler {
    private MapsHandler() {
    }

    static void register(MyKiaServer.Routes r, Store s) {
    }
}
