// Stand-in back end: service booking, tracking, calculator, health check, road-side assistance (sr/lv-servicebooking, sr/service-calculator, sr/evhc, cu/vehicle/getServiceHistory ...).
package stubs.server;

/** Endpoints of this area are added here, each answering from what the app sent and the store holds. */
final class ServiceHandler {
    private ServiceHandler() {
    }

    static void register(MyKiaServer.Routes r, Store s) {
    }
}
