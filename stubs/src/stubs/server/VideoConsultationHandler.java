// Stand-in back end: video consultation and live streams (service/vcConference ...).
package stubs.server;

/** Endpoints of this area are added here, each answering from what the app sent and the store holds. */
final class VideoConsultationHandler {
    private VideoConsultationHandler() {
    }

    static void register(MyKiaServer.Routes r, Store s) {
    }
}
