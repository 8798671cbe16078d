// Stand-in back end: sales enquiries, models, cities, dealers, test drive, quote, booking, exchange, finance (sa/, ma/, finance/ ...).
package stubs.server;

/** Endpoints of this area are added here, each answering from what the app sent and the store holds. */
final class SalesHandler {
    private SalesHandler() {
    }

    static void register(MyKiaServer.Routes r, Store s) {
    }
}
