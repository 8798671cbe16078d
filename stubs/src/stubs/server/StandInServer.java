// Stand-in back end: a small HTTP server (JDK com.sun.net.httpserver) that answers the app's REST endpoints from what it was sent and stored.
/*
 * Run standalone (from the project root; gson is the only library it needs):
 *
 *   javac -d target/stub-server -cp ~/.m2/repository/com/google/code/gson/gson/2.15.0/gson-2.15.0.jar \
 *       $(find stubs/src/stubs/server -name '*.java')
 *   java -cp target/stub-server:$HOME/.m2/repository/com/google/code/gson/gson/2.15.0/gson-2.15.0.jar \
 *       stubs.server.StandInServer 8089
 *
 * (after `mvn -B -o compile` the classes are also in target/classes:
 *  java -cp target/classes:<gson jar> stubs.server.StandInServer 8089)
 *
 * It listens on 127.0.0.1 only. Point the app at it with the base-URL system properties, e.g.
 * -Dmykia.api.url=http://127.0.0.1:8089/api/ ; any leading base path (api/, pickupdrop/, ...) is
 * ignored, so every base URL of the app may point here.
 * In tests: StandInServer server = StandInServer.start(0); server.url("api/"); server.store(); server.stop().
 *
 * Data: the store starts empty, except the app version configuration (minVersion 1, currentVersion 48,
 * the manifest's versionCode). Customers, sessions, OTPs and the records of each area come from
 * the app's calls. Data that only the maker's systems create is put in by the test through
 * store() or by the admin paths below; main() with "--demo" also adds one dealer vehicle
 * (VIN DEMO0VIN00000001, registered to mobile 9000000001, model "DEMO") so that sign-up by VIN
 * can be tried by hand.
 *
 * Admin paths (not part of the app's API):
 *   GET  /_stub/otp?mobile=N          the OTP last issued to N (what the SMS would carry)
 *   POST /_stub/version               form deviceType, minVersion, currentVersion
 *   POST /_stub/vehicle               JSON vehicle of the dealer system (needs "vin")
 *   POST /_stub/table?name=T          JSON record appended to table T (e.g. dealers)
 *   GET  /_stub/table?name=T          the records of table T
 * Payments stay unpaid: only a test's own call, ChargingHandler.markPaid(server.store(), orderId)
 * or ExtendedCareHandler.markPaid(...), stands in for the payment gateway's confirmation.
 *
 * Endpoints are registered per feature area, one handler file each (VersionHandler,
 * AuthHandler, CustomerHandler, ServiceHandler, FeedbackHandler, SalesHandler, DashboardHandler,
 * ChargingHandler, ExtendedCareHandler, VideoConsultationHandler, MapsHandler, HomeHandler). Replies use the
 * app's envelope {status "I"|"E", message, messageList, data}.
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** One endpoint: answers a call. */
    public interface Route {
        Call.Reply handle(Call call) throws Exception;
    }

    /** The endpoint table the area handlers add to. */
    public static final class Routes {
        private final Map<String, Route> routes = new HashMap<>();

        /** An endpoint anyone may call (sign-in, OTP, version check). */
        public void open(String path, Route route) {
            routes.put(path, route);
        }

        /** An endpoint that needs the session token of a signed-in customer. */
        public void signedIn(String path, Route route) {
            routes.put(path, call -> call.customer() == null ? Call.unauthorized() : route.handle(call));
        }

        Route find(String path) {
            Route route = routes.get(path);
            // an endpoint that ends in a path parameter is registered as "its/path/{}"
            int slash = path.lastIndexOf('/');
            if (route == null && slash > 0) route = routes.get(path.substring(0, slash) + "/{}");
            return route;
        }

        public java.util.Set<String> paths() {
            return new java.util.TreeSet<>(routes.keySet());
        }
    }

    public static final int DEFAULT_PORT = 8089;

    private final HttpServer http;
    private final Store store = new Store();
    private final Routes routes = new Routes();

    private StandInServer(int port) throws IOException {
        store.setAppVersion("*", "1", "48");
        VersionHandler.register(routes, store);
        AuthHandler.register(routes, store);
        CustomerHandler.register(routes, store);
        ServiceHandler.register(routes, store);
        FeedbackHandler.register(routes, store);
        SalesHandler.register(routes, store);
        DashboardHandler.register(routes, store);
        ChargingHandler.register(routes, store);
        ExtendedCareHandler.register(routes, store);
        VideoConsultationHandler.register(routes, store);
        MapsHandler.register(routes, store);
        HomeHandler.register(routes, store);

        // Headers and body go out as two writes; without no-delay the body waits for the client's
        // delayed ack (about 40 ms), so answers come back out of the order they were asked in.
        System.setProperty("sun.net.httpserver.nodelay", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ followed by basePath (e.g. "api/"). */
    public String url(String basePath) {
        return "http://127.0.0.1:" + port() + "/" + basePath;
    }

    public Store store() {
        return store;
    }

    public Routes routes() {
        return routes;
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds the one demo dealer vehicle documented above. */
    public void seedDemo() {
        store.addDealerVehicle(Json.obj(
                "vin", "DEMO0VIN00000001",
                "registeredMobileNo", "9000000001",
                "modelCode", "DEMO",
                "modelDescription", "DEMO",
                "model", "DEMO",
                "registrationNo", "DEMO-0001",
                "fuelType", "Petrol",
                "variant", "DEMO STD"));
    }

    private void serve(HttpExchange ex) throws IOException {
        Call.Reply reply;
        try {
            String full = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("\\s+$", "");
            if (full.startsWith("_stub/")) {
                reply = admin(ex, full.substring(6));
            } else {
                Route route = null;
                String path = full;
                // drop the base URL's path segments (api/, pickupdrop/, ...) until an endpoint matches
                for (int i = 0; i < 3 && route == null; i++) {
                    route = routes.find(path);
                    if (route == null) {
                        int slash = path.indexOf('/');
                        if (slash < 0) break;
                        path = path.substring(slash + 1);
                    }
                }
                if (route == null) {
                    reply = new Call.Reply(404, Call.envelope("E", "No such endpoint: " + full, null));
                } else {
                    reply = route.handle(new Call(ex, path, store));
                }
            }
        } catch (Exception e) {
            reply = new Call.Reply(500, Call.envelope("E", "Server error: " + e, null));
        }
        byte[] bytes = Json.GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Call.Reply admin(HttpExchange ex, String what) throws IOException {
        Call call = new Call(ex, "_stub/" + what, store);
        switch (what) {
            case "otp": {
                String otp = store.otpFor(call.param("mobile"));
                return otp == null ? Call.error("No OTP issued") : Call.ok(otp);
            }
            case "version":
                store.setAppVersion(call.param("deviceType") == null ? "*" : call.param("deviceType"),
                        call.param("minVersion"), call.param("currentVersion"));
                return Call.ok(store.appVersion(call.param("deviceType") == null ? "*" : call.param("deviceType")));
            case "vehicle":
                return Call.ok(store.addDealerVehicle(call.body));
            case "table":
                if ("POST".equals(call.method)) return Call.ok(store.add(call.param("name"), call.body));
                return Call.ok(Json.array(store.table(call.param("name"))));
            default:
                return new Call.Reply(404, Call.envelope("E", "No such admin path", null));
        }
    }

    /** java stubs.server.StandInServer [port] [--demo] */
    public static void main(String[] args) throws Exception {
        int port = DEFAULT_PORT;
        boolean demo = false;
        for (String a : args) {
            if ("--demo".equals(a)) demo = true;
            else port = Integer.parseInt(a);
        }
        StandInServer server = start(port);
        if (demo) server.seedDemo();
        System.out.println("Stand-in back end on " + server.url("") + " (" + server.routes.paths().size() + " endpoints)");
        Thread.currentThread().join();
    }

    static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }
}
