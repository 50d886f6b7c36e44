// Stand-in for the app's back end (not reachable here): a small local HTTP server on 127.0.0.1 serving the REST API
// (/rest), the ticketing API (/tickets), GraphQL (/graphql, /graphql/subscribe), the API Gateway organization fetch
// and guest identity (/gateway), storage (/s3) and the Cognito sign-in (/auth) from seed.json, with the writes kept in
// memory.
package standin.backend;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String JSON = "application/json; charset=utf-8";

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store;
    private final Graph graph;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://127.0.0.1:" + server.getAddress().getPort());
        graph = new Graph(store);
        Http.Router gateway = new Http.Router().get("/organization", req -> {
            if (!store.orgId.equals(req.param("org_id"))) throw new Http.ApiError(404, "Unknown organization " + req.param("org_id"));
            return store.organization();
        }).post("/guest", Auth::guest);
        server.createContext("/rest", json("/rest", Rest.routes(store)));
        server.createContext("/tickets", json("/tickets", Tickets.routes(store)));
        server.createContext("/gateway", json("/gateway", gateway));
        server.createContext("/auth", json("/auth", Auth.routes(store)));
        server.createContext("/graphql", ex -> {
            if (ex.getRequestURI().getPath().equals("/graphql/subscribe")) {
                graph.subscribe(ex);
            } else {
                answer(ex, "/graphql", req -> graph.execute(req));
            }
        });
        server.createContext("/s3", this::storage);
        pool = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "standin-backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(pool);
    }

    /** Starts the server on 127.0.0.1 and the given port (0 picks a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        graph.closeAll();
        server.stop(0);
        pool.shutdownNow();
    }

    /** Forgets what the app wrote since the start: the data is the seed again (tests call it between test classes). */
    public void reset() throws IOException {
        store.reset();
        // the users' e-mails that the REST routes mirror in the Firestore stand-in go back to its seed too
        try {
            FirebaseFirestore.resetForTests();
        } catch (LinkageError e) {
            System.out.println("[standin] no Firestore stand-in here: " + e);
        }
    }

    /** The base URL, e.g. http://127.0.0.1:8089. */
    public String url() {
        return store.baseUrl;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Back-end stand-in listening at " + backend.url());
    }

    private HttpHandler json(String prefix, Http.Router router) {
        return ex -> answer(ex, prefix, router::dispatch);
    }

    private void answer(HttpExchange ex, String prefix, Http.Handler handler) throws IOException {
        int status = 200;
        String text;
        Http.Req req = new Http.Req(ex, prefix);
        synchronized (store) {
            Object out;
            try {
                out = handler.handle(req);
            } catch (Http.ApiError e) {
                status = e.status;
                out = e.body;
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
                status = 400;
                out = new Http.ApiError(400, "Bad request: " + e.getMessage()).body;
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                out = new Http.ApiError(500, "Server error: " + e).body;
            }
            text = GSON.toJson(out == null ? JsonNull.INSTANCE : (JsonElement) out);
        }
        Http.send(ex, status, JSON, text.getBytes(StandardCharsets.UTF_8));
    }

    /** PUT stores the bytes of a key, GET returns them. */
    private void storage(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring("/s3/".length());
        byte[] body = Http.readAll(ex.getRequestBody());
        switch (ex.getRequestMethod().toUpperCase()) {
            case "PUT":
                synchronized (store) {
                    store.files.put(key, body);
                }
                // Answers with a JSON body; S3 answers a PUT with an empty body and an ETag
                // header.
                Http.send(ex, 200, JSON, "{}".getBytes(StandardCharsets.UTF_8));
                return;
            case "GET":
                byte[] bytes;
                synchronized (store) {
                    bytes = store.files.get(key);
                }
                if (bytes == null) {
                    // S3 reports a missing key as a 404 with an XML NoSuchKey error; here the
                    // error body is JSON.
                    JsonObject err = new Http.ApiError(404, "NoSuchKey: " + key).body;
                    Http.send(ex, 404, JSON, err.toString().getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(key);
                    Http.send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
                }
                return;
            default:
                Http.send(ex, 405, JSON, "{}".getBytes(StandardCharsets.UTF_8));
        }
    }
}
