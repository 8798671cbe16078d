// Stand-in back end: EV charging stations, sessions, history and wallet (cms/ ...).
package stubs.server;

/** Endpoints of this area are added here, each answering from what the app sent and the store holds. */
final class ChargingHandler {
    private ChargingHandler() {
    }

    static void register(MyKiaServer.Routes r, Store s) {
    }
}
