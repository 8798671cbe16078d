// Stand-in back end: feedback, complaints and surveys (cu/feedback ...).
package stubs.server;

/** Endpoints of this area are added here, each answering from what the app sent and the store holds. */
final class FeedbackHandler {
    private FeedbackHandler() {
    }

    static void register(MyKiaServer.Routes r, Store s) {
    }
}
