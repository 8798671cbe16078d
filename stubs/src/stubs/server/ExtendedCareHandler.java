// Stand-in back end: extended-care plans, accessories, cart and orders (conv/myconvenience ...).
package stubs.server;

/** Endpoints of this area are added here, each answering from what the app sent and the store holds. */
final class ExtendedCareHandler {
    private ExtendedCareHandler() {
    }

    static void register(MyKiaServer.Routes r, Store s) {
    }
}
