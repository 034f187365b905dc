/*
 * Stand-in for the cloud service that the app manages its networks through. The service itself is not
 * rebuilt: this is a plain JSON document store on loopback, written with the JDK's own HTTP server.
 *
 * - Every request path keeps one JSON document. GET answers what is stored under its path, PUT and POST
 *   store their body there (an object body is merged into a stored object), DELETE removes it. Answers use
 *   the envelope that app/api/ResponseCallback reads: {"body": ...}, or {"message": CODE, "body": [...]}
 *   for an error.
 * - The portal request answers [loginUrl, apiUrl, certificationUrl], all on this server.
 * - The version check answers with an error message, which lets the launch go on, unless a document is
 *   stored under its path (such as a store link), which then asks for an upgrade.
 * - /signin stands in for the sign-in service: a user and password from the seed are redirected to the
 *   app's token URL (nebulamobile://...#mobile_access_token=...); anything else is refused.
 * - The auth and user-info requests answer that account with its token; any other request needs a valid
 *   x-auth-token header, else 401. Billing answers are always unpaid.
 * - A site's client list (a POST to .../clients) answers each client with its stored static data (.../clients/
 *   static-info): its name and its policies, as the cloud joins them.
 * It starts from a seed file (stubs/cloud/seed.json): its "documents" by path, and its "extras", keys that
 * the answer for a path carries beside "body" (as the cloud does for some requests), and its "sameAs", paths
 * that keep their document under another path.
 */
package cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CloudStandIn {
    public static final String PORTAL_PATH = "/nebula/v1/mobile/portal";
    public static final String VERSION_PATH = "/nebula/v1/mobile/next";
    private static final String SIGN_IN_PATH = "/signin";
    /** Asked before sign-in (onboarding's Start), so it needs no token: the sign-in server is this one. */
    private static final String SERVER_URL_PATH = "/nebula/v1/mobile/server-url";
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Map<String, JsonElement> documents = new ConcurrentHashMap<>();
    private final JsonObject sameAs;
    private final JsonObject extras;
    private final JsonArray accounts;

    private CloudStandIn(HttpServer server, JsonObject seed) {
        this.server = server;
        this.accounts = seed.getAsJsonArray("accounts");
        this.extras = seed.has("extras") ? seed.getAsJsonObject("extras") : new JsonObject();
        this.sameAs = seed.has("sameAs") ? seed.getAsJsonObject("sameAs") : new JsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("documents").entrySet()) {
            documents.put(entry.getKey(), entry.getValue());
        }
        server.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1 at the given port (0: a free one) with the documents of the seed file. */
    public static CloudStandIn start(int port, Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        CloudStandIn cloud = new CloudStandIn(server, seed);
        server.start();
        return cloud;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Stores a document under a path, as a PUT would. */
    public void store(String path, JsonElement document) {
        documents.put(path, document);
    }

    public JsonElement stored(String path) {
        return documents.get(path);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (path.equals(PORTAL_PATH)) {
                JsonArray urls = new JsonArray();
                urls.add(baseUrl() + SIGN_IN_PATH.substring(1));
                urls.add(baseUrl());
                urls.add(baseUrl() + "certification");
                send(exchange, 200, urls);
            } else if (path.equals(VERSION_PATH)) {
                JsonElement upgrade = documents.get(path);
                send(exchange, 200, upgrade == null ? error("APP_VERSION_SUPPORTED") : envelope(upgrade));
            } else if (path.equals(SERVER_URL_PATH)) {
                send(exchange, 200, envelope(new JsonPrimitive(baseUrl())));
            } else if (path.equals(SIGN_IN_PATH)) {
                signIn(exchange, method, body);
            } else if (path.endsWith("/account/mobile/auth") || path.endsWith("/account/mobile/user-info")) {
                JsonObject account = accountWhere("userInfo", jsonField(body, "user_info"));
                send(exchange, 200, account == null ? error("INVALID_USER_INFO") : envelope(account.get("info")));
            } else if (accountWhere("token", exchange.getRequestHeaders().getFirst("x-auth-token")) == null) {
                send(exchange, 401, error("UNAUTHORIZED"));
            } else if (path.contains("/billing") || path.contains("/payment")) {
                JsonObject unpaid = new JsonObject();
                unpaid.addProperty("paid", false);
                unpaid.addProperty("status", "UNPAID");
                send(exchange, 200, envelope(unpaid));
            } else {
                document(exchange, method, path, body);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, error("INVALID_REQUEST"));
        }
    }

    private void document(HttpExchange exchange, String method, String path, String body) throws IOException {
        // A path the seed names under "sameAs" reads and writes another path's document, as where the cloud
        // answers one request from what another stored (a client's static data and the site's static info).
        path = sameAs.has(path) ? sameAs.get(path).getAsString() : path;
        switch (method) {
            case "GET": {
                JsonElement document = documents.get(path);
                if (document == null) {
                    send(exchange, 404, error("NOT_FOUND"));
                    break;
                }
                JsonObject answer = envelope(document);
                if (extras.has(path)) {
                    extras.getAsJsonObject(path).entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
                }
                send(exchange, 200, answer);
                break;
            }
            case "PUT":
            case "POST": {
                JsonElement incoming = body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
                JsonElement merged = documents.merge(path, incoming, (old, now) -> {
                    if (old.isJsonObject() && now.isJsonObject()) {
                        JsonObject copy = old.getAsJsonObject().deepCopy();
                        now.getAsJsonObject().entrySet().forEach(e -> copy.add(e.getKey(), e.getValue()));
                        return copy;
                    }
                    return now;
                });
                send(exchange, 200, envelope(withStaticData(path, merged)));
                break;
            }
            case "DELETE":
                documents.remove(path);
                send(exchange, 200, envelope(JsonNull.INSTANCE));
                break;
            default:
                send(exchange, 405, error("METHOD_NOT_ALLOWED"));
        }
    }

    private void signIn(HttpExchange exchange, String method, String body) throws IOException {
        if (method.equals("POST")) {
            Map<String, String> form = new HashMap<>();
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
            JsonObject account = accountWhere("user", form.get("user"));
            if (account != null && account.get("password").getAsString().equals(form.get("password"))) {
                String userInfo = URLEncoder.encode(account.get("userInfo").getAsString(), StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Location", "nebulamobile://signin#mobile_access_token=" + userInfo);
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
                return;
            }
            page(exchange, 401, "<p>Sign-in refused: wrong user or password.</p>" + form());
        } else {
            page(exchange, 200, form());
        }
    }

    private static String form() {
        return "<form method=\"post\" action=\"/signin\"><input name=\"user\" placeholder=\"User\">"
                + "<input name=\"password\" type=\"password\" placeholder=\"Password\"><button>Sign in</button></form>";
    }

    private JsonObject accountWhere(String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement account : accounts) {
            if (value.equals(account.getAsJsonObject().get(key).getAsString())) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    private static String jsonField(String body, String key) {
        JsonElement value = JsonParser.parseString(body).getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A site's client list carries each client's stored static data: its name and its policy per device type. */
    private JsonElement withStaticData(String path, JsonElement list) {
        JsonElement statics = documents.get(path + "/static-info");
        if (statics == null || !statics.isJsonObject() || !list.isJsonObject() || !list.getAsJsonObject().has("rows")) {
            return list;
        }
        JsonObject answer = list.getAsJsonObject().deepCopy();
        String[][] policyFields = {{"AP", "policy_ap"}, {"SW", "policy_sw"}, {"GW", "policy_nsg"}, {"GW_FLX", "policy_usg"}, {"SCR", "policy_scr"}};
        for (JsonElement row : answer.getAsJsonArray("rows")) {
            JsonElement stored = statics.getAsJsonObject().get(row.getAsJsonObject().get("mac_address").getAsString());
            if (stored == null || !stored.isJsonObject()) {
                continue;
            }
            JsonObject client = row.getAsJsonObject();
            JsonObject data = stored.getAsJsonObject();
            if (data.has("client_name") && !data.get("client_name").getAsString().isEmpty()) {
                JsonObject info = client.has("client_info") ? client.getAsJsonObject("client_info") : new JsonObject();
                info.add("client_name", data.get("client_name"));
                client.add("client_info", info);
            }
            for (String[] field : policyFields) {
                if (data.has("policy") && data.getAsJsonObject("policy").has(field[0])) {
                    client.add(field[1], data.getAsJsonObject("policy").get(field[0]));
                }
            }
        }
        return answer;
    }

    private static JsonObject envelope(JsonElement body) {
        JsonObject answer = new JsonObject();
        answer.add("body", body);
        return answer;
    }

    private static JsonObject error(String code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", code);
        answer.add("body", new JsonArray());
        return answer;
    }

    private static void send(HttpExchange exchange, int status, JsonElement answer) throws IOException {
        write(exchange, status, "application/json", GSON.toJson(answer));
    }

    private static void page(HttpExchange exchange, int status, String html) throws IOException {
        write(exchange, status, "text/html; charset=utf-8", "<html><body>" + html + "</body></html>");
    }

    private static void write(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs alone: java cloud.CloudStandIn [port] [seed]; prints its base URL. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/cloud/seed.json");
        System.out.println(start(port, seed).baseUrl());
    }
}
