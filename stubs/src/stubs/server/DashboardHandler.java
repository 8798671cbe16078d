// Stand-in back end: sales and ownership dashboards, payments and booking history (cu/vehicle/getDashboardDetails, sa/partPayment ...).
package stubs.server;

/** Endpoints of this area are added here, each answering from what the app sent and the store holds. */
final class DashboardHandler {
    private DashboardHandler() {
    }

    static void register(MyKiaServer.Routes r, Store s) {
    }
}
