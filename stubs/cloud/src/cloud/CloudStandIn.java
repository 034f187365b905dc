/*
 * Stand-in for the cloud service that the app manages its networks through. The service itself is not
 * rebuilt: this is a plain JSON document store on loopback, written with the JDK's own HTTP server.
 *
 * - Every request path keeps one JSON document. GET answers what is stored under its path, PUT and POST
 *   store their body there (an object body is merged into a stored object, and into the entry with that id of
 *   a list stored at the parent path; POSTed to a stored array, it is added to it with a new id, as the cloud
 *   creates an organization or site), DELETE removes it. A POST whose body names an
 *   "end_time" is a query over a time window: it answers the stored document as is. Answers use
 *   the envelope that app/api/ResponseCallback reads: {"body": ...}, or {"message": CODE, "body": [...]}
 *   for an error.
 * - A stored array is a collection: items with the id of a stored item are merged into it, POST adds the
 *   others, and DELETE of .../ID removes the item with that id.
 * - The portal request answers [loginUrl, apiUrl, certificationUrl], all on this server (with -Dcertification=off,
 *   a portal with no certification page: [loginUrl, apiUrl]).
 * - The version check answers with an error message, which lets the launch go on, unless a document is
 *   stored under its path (such as a store link), which then asks for an upgrade.
 * - /signin stands in for the sign-in service: a user and password from the seed are redirected to the
 *   app's token URL (nebulamobile://...#mobile_access_token=...); anything else is refused. A browser opening
 *   /signin goes on to its form page /users/sign_in, which signs in the same way.
 * - The auth and user-info requests answer that account with its token; any other request needs a valid
 *   x-auth-token header, else 401 (the startup request sent before sign-in, without one, answers an empty body). A request whose x-refer-page names a page of an organization that the
 *   organization's privileges document does not grant is refused with 403 INSUFFICIENT_PRIVILEGE. Billing
 *   answers are always unpaid. Logout answers even for an ended session.
 * - Adding devices to an inventory (PUT .../inventory with "devices") checks each against the devices the
 *   maker made (the seed's "devices") and the inventories, as the cloud does; without "dryrun" it adds them.
 *   A device marked "barcode_refused" is refused when added by its QR code.
 * - The trial-licence helper answers and starts an organization's trials (see trials()).
 * - A PUT of an organization's inventory is the licence service's action, not a document write: it registers
 *   licence keys that the seed's "licenseKeys" (keys sold and not yet registered) hold, or assigns a
 *   registered key to a device of the inventory, and answers success_licenses / failed_licenses with the
 *   cloud's error codes; a dry run only checks. Its available_trials are the trials the organization has
 *   not started (status EMPTY in the trial document). A PUT of the trial document starts (ACTIVATE) or
 *   declines (DISABLED) the organization's trials that are not started yet; started or expired ones stay.
 * - A site's client list (a POST to .../clients) answers each client with its stored static data (.../clients/
 *   static-info): its name and its policies, as the cloud joins them.
 * - A live tool's traffic sampling (a POST to .../traffic naming "repeat") answers the stored samples and
 *   stores nothing, as a query does.
 * - A site's threat-management settings are PUT under "threat_management" and stored as the GET reads them,
 *   flat.
 * - A site's request answers, for any site id, the site's fields beside its organization's own site list; a
 *   PUT of a site changes its entry in that list too.
 * - A site's or a device's document that nothing is stored for (a GET, or a query) answers as for a site or a
 *   device with nothing in it: the fields that every document of that kind (of any site, or any device of that
 *   type) has, with no items (see emptyOfKind()); a device's usage query, its ports with no entries.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CloudStandIn {
    public static final String PORTAL_PATH = "/nebula/v1/mobile/portal";
    public static final String VERSION_PATH = "/nebula/v1/mobile/next";
    private static final String SIGN_IN_PATH = "/signin";
    private static final String SIGN_IN_FORM_PATH = "/users/sign_in";
    /** Asked before sign-in (onboarding's Start), so it needs no token: the sign-in server is this one. */
    private static final String SERVER_URL_PATH = "/nebula/v1/mobile/server-url";
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    /**
     * Every document lives only in this map for the life of the process, so stop() or a restart
     * loses every change and the next start begins again from the seed file, whereas the cloud
     * keeps what it stores.
     */
    private final Map<String, JsonElement> documents = new ConcurrentHashMap<>();
    private final JsonObject sameAs;
    private final JsonObject extras;
    private final JsonArray accounts;
    private final JsonArray registry;
    private final JsonObject licenseKeys;

    private CloudStandIn(HttpServer server, JsonObject seed) {
        this.server = server;
        this.accounts = seed.getAsJsonArray("accounts");
        this.registry = seed.has("devices") ? seed.getAsJsonArray("devices") : new JsonArray();
        this.licenseKeys = seed.has("licenseKeys") ? seed.getAsJsonObject("licenseKeys") : new JsonObject();
        this.extras = seed.has("extras") ? seed.getAsJsonObject("extras") : new JsonObject();
        this.sameAs = seed.has("sameAs") ? seed.getAsJsonObject("sameAs") : new JsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("documents").entrySet()) {
            documents.put(entry.getKey(), entry.getValue());
        }
        // An account's own "documents" (its organizations, profile, preferences) are kept under its token before the path.
        accounts.forEach(a -> (a.getAsJsonObject().has("documents") ? a.getAsJsonObject().getAsJsonObject("documents") : new JsonObject())
                .entrySet().forEach(e -> documents.put(a.getAsJsonObject().get("token").getAsString() + e.getKey(), e.getValue())));
        server.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1 at the given port (0: a free one) with the documents of the seed file. */
    public static CloudStandIn start(int port, Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        CloudStandIn cloud = new CloudStandIn(server, seed);
        // No executor is set, so the JDK server runs each exchange on its own dispatcher thread,
        // one request at a time; the cloud serves requests concurrently, so calls from the app
        // that overlap there never interleave here.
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
        String own = exchange.getRequestHeaders().getFirst("x-auth-token") + path;
        path = documents.containsKey(own) ? own : path; // the signed-in account's own document answers in place of the shared one
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (path.equals(PORTAL_PATH)) {
                JsonArray urls = new JsonArray();
                urls.add(baseUrl() + SIGN_IN_PATH.substring(1));
                urls.add(baseUrl());
                if (!"off".equals(System.getProperty("certification"))) { // -Dcertification=off: a portal with no certification page
                    urls.add(baseUrl() + "certification");
                }
                send(exchange, 200, urls);
            } else if (path.equals(VERSION_PATH)) {
                JsonElement upgrade = documents.get(path);
                send(exchange, 200, upgrade == null ? error("APP_VERSION_SUPPORTED") : envelope(upgrade));
            } else if (path.equals(SERVER_URL_PATH)) {
                send(exchange, 200, envelope(new JsonPrimitive(baseUrl())));
            } else if (method.equals("GET") && pictures.containsKey(path)) {
                write(exchange, 200, "image/jpeg", pictures.get(path));
            } else if (path.equals(SIGN_IN_PATH) && method.equals("GET")) { // a browser opening the sign-in goes on to its form page
                exchange.getResponseHeaders().add("Location", baseUrl() + SIGN_IN_FORM_PATH.substring(1));
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
            } else if (path.equals(SIGN_IN_PATH) || path.equals(SIGN_IN_FORM_PATH)) {
                signIn(exchange, method, body);
            } else if (path.endsWith("/account/mobile/auth") || path.endsWith("/account/mobile/user-info")) {
                JsonObject account = accountWhere("userInfo", jsonField(body, "user_info"));
                send(exchange, 200, account == null ? error("INVALID_USER_INFO") : envelope(account.get("info")));
            } else if (path.endsWith("/account/mobile/startup") && exchange.getRequestHeaders().getFirst("x-auth-token") == null) {
                send(exchange, 200, envelope(JsonNull.INSTANCE)); // asked before sign-in (LoginFrag): no account, no preferences
            } else if (accountWhere("token", exchange.getRequestHeaders().getFirst("x-auth-token")) == null) {
                boolean logout = path.endsWith("/account/logout"); // a session that has already ended logs out too
                send(exchange, logout ? 200 : 401, logout ? envelope(JsonNull.INSTANCE) : error("UNAUTHORIZED"));
            } else if (path.contains("/billing") || path.contains("/payment")) {
                JsonObject unpaid = new JsonObject();
                unpaid.addProperty("paid", false);
                unpaid.addProperty("status", "UNPAID");
                send(exchange, 200, envelope(unpaid));
            } else if (!granted(exchange.getRequestHeaders().getFirst("x-refer-page"))) {
                send(exchange, 403, error("INSUFFICIENT_PRIVILEGE"));
            } else if (path.endsWith("/helper/license/trial") && !method.equals("GET")) {
                send(exchange, 200, envelope(trials(path, JsonParser.parseString(body).getAsJsonObject())));
            } else if (method.equals("POST") && path.matches("/nebula/v15/organization/[^/]+/license/(overview|calculator|order)")) {
                send(exchange, 200, envelope(licensing(path, JsonParser.parseString(body).getAsJsonObject())));
            } else if (method.equals("PUT") && path.matches("/nebula/v11/organization/[^/]+/license/overview")) {
                send(exchange, 200, envelope(nccSubtype(path.split("/")[4], JsonParser.parseString(body).getAsJsonObject().get("ncc_subtype").getAsString())));
            } else if (method.equals("PUT") && path.matches(".*/organization/[^/]+/inventory") && body.contains("\"licenses\"") && noDevices(body)) {
                send(exchange, 200, envelope(inventory(path, JsonParser.parseString(body).getAsJsonObject())));
            } else if (path.endsWith("/inventory") && method.equals("PUT") && body.contains("\"devices\"") && !body.contains("\"dryrun\":true") && !siteRows(JsonParser.parseString(body).getAsJsonObject()).isEmpty()) {
                send(exchange, 200, envelope(moveDevices(path, JsonParser.parseString(body).getAsJsonObject())));
            } else if (path.endsWith("/inventory") && method.equals("PUT") && body.contains("\"devices\"")) {
                send(exchange, 200, envelope(addDevices(path, JsonParser.parseString(body).getAsJsonObject())));
            } else if (method.equals("PUT") && path.matches(".*/organization/[^/]+/inventory")) {
                send(exchange, 200, envelope(inventory(path, JsonParser.parseString(body).getAsJsonObject())));
            } else if (method.equals("POST") && path.matches("/nebula/v3/organization/[^/]+/administrator") && body.startsWith("[")) {
                document(exchange, method, path, GSON.toJson(invited(path.split("/")[4], JsonParser.parseString(body).getAsJsonArray())));
            } else if (method.equals("PUT") && path.matches("/nebula/v3/organization/[^/]+/administrator") && body.startsWith("[")) {
                send(exchange, 200, envelope(edited(path.split("/")[4], JsonParser.parseString(body).getAsJsonArray(), listItems(path, method, JsonParser.parseString(body).getAsJsonArray()))));
            } else if (path.matches(".*/device/[^/]+/photos") && !method.equals("GET") && documents.get(path) instanceof JsonArray) {
                send(exchange, 200, envelope(photos(path, method, JsonParser.parseString(body).getAsJsonObject())));
            } else if (method.equals("PUT") && path.endsWith("/scr/threat-management") && body.contains("\"threat_management\"")) {
                document(exchange, method, path, GSON.toJson(JsonParser.parseString(body).getAsJsonObject().get("threat_management")));
            } else if (method.equals("POST") && path.endsWith("/locator") && body.contains("\"locator_switch\"")) {
                JsonObject told = JsonParser.parseString(body).getAsJsonObject();
                told.add("locator_status", told.get("locator_switch")); // the device turns its locator on or off as told
                document(exchange, method, path, GSON.toJson(told));
            } else if (method.equals("POST") && path.endsWith("/cable-diagnostic") && documents.get(path) instanceof JsonObject) {
                send(exchange, 200, envelope(cableDiagnostic(path, JsonParser.parseString(body).getAsJsonObject())));
            } else if (method.equals("PUT") && path.endsWith("/port-setting") && body.startsWith("[")) {
                send(exchange, 200, envelope(portSettings(path, JsonParser.parseString(body).getAsJsonArray())));
            } else if ((method.equals("GET") || method.equals("PUT")) && path.matches("/nebula/v9/organization/[^/]+/site/[^/]+")
                    && documents.get(path.substring(0, path.lastIndexOf('/') + 1)) instanceof JsonObject) {
                site(exchange, method, path, body);
            } else if (path.matches(".*/statistics/site/[^/]+/monitoring") && body.contains("\"filter_by\"") && documents.containsKey(path)) {
                send(exchange, 200, envelope(reportClients(path, JsonParser.parseString(body).getAsJsonObject())));
            } else if (body.startsWith("[") && !method.equals("GET") && documents.get(path) instanceof JsonArray) {
                send(exchange, 200, envelope(listItems(path, method, JsonParser.parseString(body).getAsJsonArray())));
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
                JsonElement document = documents.get(path) != null ? documents.get(path) : emptyOfKind(path);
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
                if (documents.containsKey(path) && incoming.isJsonObject() && incoming.getAsJsonObject().has("end_time")) {
                    send(exchange, 200, envelope(askedFeatures(path, incoming.getAsJsonObject(), withStaticData(path, documents.get(path)))));  // a query over a time window stores nothing
                    break;
                }
                if (incoming.isJsonObject() && incoming.getAsJsonObject().has("end_time")) {
                    JsonElement empty = path.matches(".*/device/.+/usage") ? JsonParser.parseString("{\"ports\": {}}") // a device with no traffic stored
                            : emptyOfKind(path);  // a query with nothing stored: the cloud's empty answer
                    send(exchange, 200, envelope(empty != null ? empty : new JsonObject()));
                    break;
                }
                JsonObject query = incoming.isJsonObject() ? incoming.getAsJsonObject() : new JsonObject();
                if (documents.containsKey(path) && (path.endsWith("/traffic") && query.has("repeat") || query.has("auto_place"))) {
                    // a live tool's traffic sampling, and the map's query for its devices' places, read and store nothing
                    send(exchange, 200, envelope(documents.get(path)));
                    break;
                }
                if (method.equals("POST") && incoming.isJsonObject() && path.matches("/nebula/v3/organization/[^/]+/site")) {
                    send(exchange, 200, envelope(createSite(path, incoming.getAsJsonObject())));
                    break;
                }
                if (method.equals("POST") && incoming.isJsonObject() && documents.get(path) instanceof JsonArray) {
                    send(exchange, 200, envelope(create(path, incoming.getAsJsonObject())));
                    break;
                }
                JsonElement merged = documents.merge(path, incoming, (old, now) -> {
                    if (old.isJsonObject() && now.isJsonObject()) {
                        JsonObject copy = old.getAsJsonObject().deepCopy();
                        now.getAsJsonObject().entrySet().forEach(e -> copy.add(e.getKey(), e.getValue()));
                        return copy;
                    }
                    return old.isJsonArray() && now.isJsonArray() ? mergeById(method, old.getAsJsonArray(), now.getAsJsonArray()) : now;
                });
                mergeIntoList(path, merged);
                if (path.matches("/nebula/v\\d+/[^/]+/device/[^/]+") && incoming.isJsonObject() && incoming.getAsJsonObject().has("device_name")) {
                    rename(path.substring(path.lastIndexOf('/') + 1), incoming.getAsJsonObject().get("device_name"));
                }
                send(exchange, 200, envelope(withStaticData(path, merged)));
                break;
            }
            case "DELETE":
                // An item of a collection goes by its id: DELETE .../collection/ID.
                JsonElement collection = documents.get(path.substring(0, path.lastIndexOf('/')));
                String id = path.substring(path.lastIndexOf('/') + 1);
                for (int i = collection instanceof JsonArray ? collection.getAsJsonArray().size() - 1 : -1; i >= 0; i--) {
                    JsonElement item = collection.getAsJsonArray().get(i);
                    if (idKey(item) != null && id.equals(item.getAsJsonObject().get(idKey(item)).getAsString())) {
                        collection.getAsJsonArray().remove(i);
                    }
                }
                documents.remove(path);
                send(exchange, 200, envelope(JsonNull.INSTANCE));
                break;
            default:
                send(exchange, 405, error("METHOD_NOT_ALLOWED"));
        }
    }

    /**
     * A site's request (.../organization/ORG/site/SITE), as the cloud answers it for any site id: the site's own
     * fields beside the organization's own site list ("sites"); a PUT of the site's fields also changes them in
     * its entry of that list.
     */
    private void site(HttpExchange exchange, String method, String path, String body) throws IOException {
        JsonObject list = documents.get(path.substring(0, path.lastIndexOf('/') + 1)).getAsJsonObject();
        if (method.equals("PUT")) {
            JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
            sent.remove("sites");
            String id = path.substring(path.lastIndexOf('/') + 1);
            for (JsonElement entry : list.getAsJsonArray("sites")) {
                if (id.equals(entry.getAsJsonObject().get("site_id").getAsString())) {
                    sent.entrySet().stream().filter(e -> entry.getAsJsonObject().has(e.getKey())).forEach(e -> entry.getAsJsonObject().add(e.getKey(), e.getValue()));
                }
            }
            document(exchange, method, path, GSON.toJson(sent));
            return;
        }
        JsonObject answer = documents.get(path) instanceof JsonObject ? documents.get(path).getAsJsonObject().deepCopy() : new JsonObject();
        answer.add("sites", list.get("sites"));
        send(exchange, 200, envelope(answer));
    }

    /** Whether the organization a page names ("/mobile-app/ORG/...") grants it: a key of its privileges is the page, or KEY/** holds it. */
    private boolean granted(String page) {
        String[] parts = page == null ? new String[0] : page.split("/");
        JsonElement privileges = parts.length > 2 ? documents.get("/nebula/v3/organization/" + parts[2] + "/privileges") : null;
        if (privileges == null || !privileges.isJsonObject()) {
            return true;
        }
        return privileges.getAsJsonObject().keySet().stream().anyMatch(key -> key.endsWith("/**")
                ? page.startsWith(key.substring(0, key.length() - 2)) : page.equals(key));
    }

    /**
     * A site's or a device's document that nothing was stored for, as the cloud answers a site or a device with
     * nothing in it: the shape of the documents of that kind (the same path for another organization and site, or
     * another device of the type the path names), holding no data: only the fields that every one of them has, with
     * no items (empty lists, 0, "", false). Null where none has one.
     */
    private JsonElement emptyOfKind(String path) {
        String kind = kind(path);
        List<JsonElement> same = new ArrayList<>();
        documents.forEach((key, document) -> {
            if (key.startsWith("/") && kind(key).equals(kind)) { // not an account's own document
                same.add(document);
            }
        });
        return same.isEmpty() || kind.equals(path) ? null : emptied(same);
    }

    private static String kind(String path) {
        return path.replaceAll("/organization/[^/]+/site/[^/]+", "/organization/*/site/*").replaceAll("/statistics/site/[^/]+", "/statistics/site/*")
                .replaceAll("/device/[^/]+", "/device/*");
    }

    /** The fields that all of these documents have, each emptied in turn; a list holds no items, a value is 0, "" or false. */
    private static JsonElement emptied(List<JsonElement> same) {
        JsonElement first = same.get(0);
        if (first.isJsonObject()) {
            JsonObject shape = new JsonObject();
            for (String key : first.getAsJsonObject().keySet()) {
                List<JsonElement> values = new ArrayList<>();
                same.stream().filter(d -> d.isJsonObject() && d.getAsJsonObject().has(key)).forEach(d -> values.add(d.getAsJsonObject().get(key)));
                if (values.size() == same.size()) {
                    shape.add(key, emptied(values));
                }
            }
            return shape;
        }
        if (first.isJsonArray()) {
            return new JsonArray();
        }
        if (first.isJsonPrimitive()) {
            JsonPrimitive value = first.getAsJsonPrimitive();
            return value.isBoolean() ? new JsonPrimitive(false) : value.isNumber() ? new JsonPrimitive(0) : new JsonPrimitive("");
        }
        return JsonNull.INSTANCE;
    }

    /** As the cloud lists its items: a list stored at the parent path shows the change of its item with this id. */
    private void mergeIntoList(String path, JsonElement item) {
        JsonElement list = documents.get(path.substring(0, path.lastIndexOf('/')));
        String id = path.substring(path.lastIndexOf('/') + 1);
        if (list == null || !list.isJsonArray() || !item.isJsonObject()) {
            return;
        }
        for (JsonElement entry : list.getAsJsonArray()) {
            if (entry.isJsonObject() && entry.getAsJsonObject().entrySet().stream()
                    .anyMatch(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsString().equals(id))) {
                item.getAsJsonObject().entrySet().forEach(e -> entry.getAsJsonObject().add(e.getKey(), e.getValue()));
            }
        }
    }

    /** A device's new name (a PUT of .../TYPE/device/ID) shows in the rows that carry its id: its site's device rows and its inventory entry. */
    private void rename(String id, JsonElement name) {
        for (Map.Entry<String, JsonElement> entry : documents.entrySet()) {
            String key = entry.getKey().endsWith("/devices/monitoring") ? "rows" : entry.getKey().endsWith("/inventory") ? "devices" : null;
            JsonElement rows = key != null && entry.getValue().isJsonObject() ? entry.getValue().getAsJsonObject().get(key) : null;
            for (JsonElement row : rows instanceof JsonArray ? rows.getAsJsonArray() : new JsonArray()) {
                JsonObject device = row.getAsJsonObject();
                if (device.has("device_id") && id.equals(device.get("device_id").getAsString())) {
                    (device.has("basic") ? device.getAsJsonObject("basic") : device).add("device_name", name);
                }
            }
        }
    }

    /** A switch's cable diagnostic: the stored results of the ports the request names ("SLOT/PORT" for a stack's); stores nothing. */
    private JsonObject cableDiagnostic(String path, JsonObject request) {
        JsonObject stored = documents.get(path).getAsJsonObject().getAsJsonObject("cable_diagnostic");
        JsonObject results = new JsonObject();
        for (JsonElement port : request.getAsJsonArray("ports")) {
            JsonObject asked = port.getAsJsonObject();
            String key = (asked.has("slot_num") ? asked.get("slot_num").getAsString() + "/" : "") + asked.get("port_num").getAsString();
            if (stored != null && stored.has(key)) {
                results.add(key, stored.get(key));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("cable_diagnostic", results);
        return answer;
    }

    /** A POST of an object to a collection (a path holding an array) adds it, with a new "<name>_id" if it has none. */
    private synchronized JsonObject create(String path, JsonObject item) {
        JsonArray collection = documents.get(path).getAsJsonArray();
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (!item.has(name + "_id")) {
            item.addProperty(name + "_id", name + "-new" + (collection.size() + 1));
        }
        collection.add(item);
        if (name.equals("organization")) {
            // The new organization: its own document, an empty inventory and no sites, and its creator owns it.
            String id = item.get("organization_id").getAsString();
            item.addProperty("group_id", id); // as every organization has: its group is its own id
            JsonObject organization = item.deepCopy();
            organization.addProperty("access", "FULL");
            organization.addProperty("is_owner", true);
            documents.put("/nebula/v3/organization/" + id, organization);
            JsonObject inventory = new JsonObject();
            inventory.add("devices", new JsonArray());
            documents.put("/nebula/v15/organization/" + id + "/inventory", inventory);
            JsonObject sites = new JsonObject();
            sites.add("sites", new JsonArray());
            documents.put("/nebula/v9/organization/" + id + "/site/", sites);
            JsonObject privileges = new JsonObject();
            privileges.addProperty("/mobile-app/" + id + "/**", 399);
            privileges.addProperty("/mobile-app/account/**", 15);
            privileges.addProperty("/mobile-app/select-org-site", 1);
            privileges.addProperty("/mobile-app/wizard/**", 15);
            documents.put("/nebula/v3/organization/" + id + "/privileges", privileges);
        }
        return item;
    }

    /** A new site of an organization: listed among its sites and readable on its own. */
    private synchronized JsonObject createSite(String path, JsonObject site) {
        String orgId = path.split("/")[4];
        JsonObject list = documents.computeIfAbsent("/nebula/v9/organization/" + orgId + "/site/", p -> {
            JsonObject empty = new JsonObject();
            empty.add("sites", new JsonArray());
            return empty;
        }).getAsJsonObject();
        site.addProperty("site_id", "site-new" + (list.getAsJsonArray("sites").size() + 1));
        site.addProperty("access", "FULL");
        site.add("extra_access", new JsonArray());
        site.addProperty("device_count", 0);
        list.getAsJsonArray("sites").add(site);
        documents.put("/nebula/v9/organization/" + orgId + "/site/" + site.get("site_id").getAsString(), site);
        newSiteSettings(orgId, site.get("site_id").getAsString());
        return site;
    }

    /**
     * Adding devices to an organization's inventory: a device the maker made (the seed's "devices", by serial
     * number and MAC) that no inventory holds yet succeeds, others fail with the cloud's code. A dry run only
     * checks; otherwise the devices that succeeded join the inventory at the path.
     */
    private synchronized JsonObject addDevices(String path, JsonObject request) {
        JsonArray success = new JsonArray();
        JsonArray failed = new JsonArray();
        for (JsonElement element : request.getAsJsonArray("devices")) {
            JsonObject device = element.getAsJsonObject();
            String serial = device.get("serial_number").getAsString();
            JsonObject made = null;
            for (JsonElement candidate : registry) {
                JsonObject one = candidate.getAsJsonObject();
                if (one.get("serial_number").getAsString().equalsIgnoreCase(serial)
                        && one.get("mac_address").getAsString().equalsIgnoreCase(device.get("mac_address").getAsString())) {
                    made = one;
                }
            }
            String error = made == null ? "INVALID_DEVICE_MAC_SN" : inventoried(serial) ? "ERR_DEVICE_REGISTERED_IN_CURRENT_ORG"
                    : made.has("barcode_refused") && device.has("barcode") && device.get("barcode").getAsBoolean()
                    ? "ERR_DEVICE_IS_NOT_ALLOWED_TO_REGISTER_VIA_BARCODE" : null;
            JsonObject result = made == null ? device.deepCopy() : made.deepCopy();
            if (error != null) {
                result.addProperty("errmsg", error);
                failed.add(result);
            } else {
                result.add("site_id", device.get("site_id"));
                result.addProperty("device_id", "dev-" + serial.toLowerCase());
                result.addProperty("register_status", "NONE");
                result.add("licenses", new JsonArray());
                success.add(result);
            }
        }
        if (!(request.has("dryrun") && request.get("dryrun").getAsBoolean())) {
            JsonObject inventory = documents.computeIfAbsent(path, p -> new JsonObject()).getAsJsonObject();
            if (!inventory.has("devices")) {
                inventory.add("devices", new JsonArray());
            }
            success.forEach(d -> {
                d.getAsJsonObject().addProperty("register_status", "REGISTERED");
                inventory.getAsJsonArray("devices").add(d);
                siteRow(d.getAsJsonObject(), request);
            });
        }
        JsonObject answer = new JsonObject();
        answer.add("success_devices", success);
        answer.add("failed_devices", failed);
        answer.add("available_trials", unstartedTrials(path.split("/")[4]));
        return answer;
    }

    /**
     * The organizations' trial licences: a POST of "organization_ids" answers theirs, a PUT of "organizations"
     * with "trial_status" starts (ACTIVATE, for 30 days) or declines (DISABLED) them. An organization the
     * store has no entry for yet has started none of the trial types.
     */
    private synchronized JsonObject trials(String path, JsonObject request) {
        JsonObject stored = documents.computeIfAbsent(path, p -> new JsonObject()).getAsJsonObject();
        if (!stored.has("organizations")) {
            stored.add("organizations", new JsonArray());
        }
        JsonArray asked = new JsonArray();
        JsonArray ids = request.has("organization_ids") ? request.getAsJsonArray("organization_ids") : new JsonArray();
        JsonArray changes = request.has("organizations") ? request.getAsJsonArray("organizations") : new JsonArray();
        for (JsonElement change : changes) {
            ids.add(change.getAsJsonObject().get("organization_id"));
        }
        for (JsonElement id : ids) {
            JsonObject entry = null;
            for (JsonElement one : stored.getAsJsonArray("organizations")) {
                if (one.getAsJsonObject().get("organization_id").equals(id)) {
                    entry = one.getAsJsonObject();
                }
            }
            if (entry == null) {
                entry = new JsonObject();
                entry.add("organization_id", id);
                JsonObject licenseTrial = new JsonObject();
                for (String type : new String[] {"NCC", "SCR_PACK"}) {
                    JsonObject empty = new JsonObject();
                    empty.addProperty("status", "EMPTY");
                    empty.addProperty("remaining_days", 30);
                    licenseTrial.add(type, empty);
                }
                entry.add("license_trial", licenseTrial);
                stored.getAsJsonArray("organizations").add(entry);
            }
            for (JsonElement change : changes) {
                if (change.getAsJsonObject().get("organization_id").equals(id)) {
                    for (Map.Entry<String, JsonElement> status : change.getAsJsonObject().getAsJsonObject("trial_status").entrySet()) {
                        JsonObject current = entry.getAsJsonObject("license_trial").getAsJsonObject(status.getKey());
                        if (current != null && !current.get("status").getAsString().equals("EMPTY")) {
                            continue; // a started or expired trial stays as it is
                        }
                        JsonObject trial = new JsonObject();
                        trial.addProperty("status", status.getValue().getAsString());
                        if (status.getValue().getAsString().equals("ACTIVATE")) {
                            trial.addProperty("trial_start", System.currentTimeMillis());
                            trial.addProperty("trial_end", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
                        }
                        trial.addProperty("remaining_days", status.getValue().getAsString().equals("ACTIVATE") ? 30 : 0);
                        entry.getAsJsonObject("license_trial").add(status.getKey(), trial);
                    }
                }
            }
            asked.add(entry);
        }
        JsonObject answer = new JsonObject();
        answer.add("organizations", asked);
        return answer;
    }

    /** The trial types an organization has not started, as the device check offers them. */
    private JsonArray unstartedTrials(String orgId) {
        JsonArray offered = new JsonArray();
        JsonElement stored = documents.get("/nebula/v15/helper/license/trial");
        if (stored != null && stored.getAsJsonObject().has("organizations")) {
            for (JsonElement one : stored.getAsJsonObject().getAsJsonArray("organizations")) {
                if (one.getAsJsonObject().get("organization_id").getAsString().equals(orgId)) {
                    for (Map.Entry<String, JsonElement> trial : one.getAsJsonObject().getAsJsonObject("license_trial").entrySet()) {
                        if (trial.getValue().getAsJsonObject().get("status").getAsString().equals("EMPTY")) {
                            JsonObject offer = trial.getValue().getAsJsonObject().deepCopy();
                            offer.addProperty("trial_type", trial.getKey());
                            offer.addProperty("license_type", trial.getKey());
                            offer.add("license_subtypes", new JsonArray());
                            offered.add(offer);
                        }
                    }
                }
            }
        }
        return offered;
    }

    /** A device registered to a site (its "site_id") joins that site's device list, offline, and the site's types are counted again. */
    private void siteRow(JsonObject device, JsonObject request) {
        if (device.get("site_id") == null || device.get("site_id").isJsonNull()) {
            return;
        }
        String siteId = device.get("site_id").getAsString();
        JsonObject row = JsonParser.parseString("{\"basic\": {\"labels\": []}, \"connection\": {\"status\": \"OFFLINE\", \"status_details\": []}}").getAsJsonObject();
        row.add("device_id", device.get("device_id"));
        for (String key : new String[] {"device_type", "mac_address", "model_name", "serial_number"}) {
            row.getAsJsonObject("basic").add(key, device.get(key));
        }
        for (JsonElement sent : request.getAsJsonArray("devices")) {
            if (sent.getAsJsonObject().get("serial_number").getAsString().equalsIgnoreCase(device.get("serial_number").getAsString())) {
                row.getAsJsonObject("basic").add("device_name", sent.getAsJsonObject().get("device_name"));
            }
        }
        documents.computeIfAbsent("/nebula/v15/statistics/site/" + siteId + "/devices/monitoring", p -> JsonParser.parseString("{\"rows\":[]}"))
                .getAsJsonObject().getAsJsonArray("rows").add(row);
        recount(siteId);
    }

    private boolean inventoried(String serial) {
        for (Map.Entry<String, JsonElement> entry : documents.entrySet()) {
            if (entry.getKey().endsWith("/inventory") && entry.getValue().isJsonObject()
                    && entry.getValue().getAsJsonObject().has("devices")) {
                for (JsonElement device : entry.getValue().getAsJsonObject().getAsJsonArray("devices")) {
                    if (serial.equalsIgnoreCase(device.getAsJsonObject().get("serial_number").getAsString())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private synchronized JsonObject inventory(String path, JsonObject request) {
        JsonObject inventory = documents.get(path).getAsJsonObject().deepCopy();
        JsonArray owned = inventory.getAsJsonArray("licenses");
        boolean dryrun = request.has("dryrun") && request.get("dryrun").getAsBoolean();
        JsonArray success = new JsonArray();
        JsonArray failed = new JsonArray();
        for (JsonElement element : request.has("licenses") ? request.getAsJsonArray("licenses") : new JsonArray()) {
            JsonObject asked = element.getAsJsonObject();
            String key = asked.get("license_key").getAsString();
            JsonObject license = find(owned, "license_key", key);
            JsonObject device = asked.has("serial_number") ? find(inventory.getAsJsonArray("devices"), "serial_number", asked.get("serial_number").getAsString()) : null;
            String error = null;
            if (asked.has("serial_number")) {
                error = license == null ? "ERR_LICENSE_NOT_FOUND" : license.has("device_id") && !license.get("device_id").getAsString().isEmpty() ? "ERR_LICENSE_ALREADY_ASSOCIATED" : device == null ? "ERR_DEVICE_NOT_FOUND" : null;
            } else if (license != null) {
                error = "ERR_LICENSE_ALREADY_REGISTERED";
            } else if (!licenseKeys.has(key)) {
                error = "ERR_LICENSE_KEY_NOT_FOUND";
            } else {
                license = licenseKeys.getAsJsonObject(key).deepCopy();
                license.addProperty("license_key", key);
                owned.add(license);
            }
            if (error == null && device != null) {
                assign(license, device);
            }
            JsonObject answer = license == null ? new JsonObject() : license.deepCopy();
            answer.addProperty("license_key", key);
            answer.addProperty("errmsg", error == null ? "" : error);
            (error == null ? success : failed).add(answer);
        }
        if (!dryrun) {
            documents.put(path, inventory);
            success.forEach(e -> licenseKeys.remove(e.getAsJsonObject().get("license_key").getAsString()));
            if (request.has("ncc_upgrade") && request.get("ncc_upgrade").isJsonPrimitive() && request.get("ncc_upgrade").getAsString().startsWith("UPGRADE_")) {
                nccSubtype(path.split("/")[4], request.get("ncc_upgrade").getAsString().substring("UPGRADE_".length()));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("success_licenses", success);
        answer.add("failed_licenses", failed);
        answer.add("success_devices", new JsonArray());
        answer.add("failed_devices", new JsonArray());
        answer.add("available_trials", unstartedTrials(path.replaceAll(".*/organization/([^/]+)/inventory", "$1")));
        return answer;
    }

    /**
     * The licence service's answers that rest on the organization's inventory: its overview counts the devices'
     * licence statuses (device_summary) from the inventory; the calculator prices each inquiry unit, by the
     * catalogue's price of that unit for the required days, for each device of the inventory whose model the
     * unit's catalogue entry names; an order is made of the quotations sent (keeping the stored order's ids).
     */
    private synchronized JsonObject licensing(String path, JsonObject request) {
        String orgId = path.split("/")[4];
        JsonElement stored = documents.get(path);
        JsonObject answer = stored != null && stored.isJsonObject() ? stored.getAsJsonObject().deepCopy() : new JsonObject();
        JsonElement inventoryDoc = documents.get("/nebula/v15/organization/" + orgId + "/inventory");
        JsonObject inventory = inventoryDoc != null ? inventoryDoc.getAsJsonObject() : new JsonObject();
        JsonArray devices = inventory.has("devices") ? inventory.getAsJsonArray("devices") : new JsonArray();
        if (path.endsWith("/overview")) {
            JsonObject summary = answer.has("device_summary") ? answer.getAsJsonObject("device_summary") : new JsonObject();
            for (String type : summary.keySet()) {
                JsonObject counts = new JsonObject();
                for (String status : new String[] {"VALID", "NEAR_EXPIRED", "GRACE_PERIOD", "EXPIRED", "EXPIRED_MORE_THAN_90"}) {
                    counts.addProperty(status, 0);
                }
                for (JsonElement device : devices) {
                    JsonObject held = held(inventory, device.getAsJsonObject(), type);
                    String status = held == null || !held.has("status") ? "" : held.get("status").getAsString();
                    if (counts.has(status)) {
                        counts.addProperty(status, counts.get(status).getAsInt() + 1);
                    }
                }
                JsonArray one = new JsonArray();
                one.add(counts);
                summary.add(type, one);
            }
            return answer;
        }
        if (path.endsWith("/calculator")) {
            JsonArray quotations = new JsonArray();
            JsonArray catalogue = documents.get("/nebula/v11/helper/license/catalog").getAsJsonObject().getAsJsonArray("license");
            for (JsonElement element : devices) {
                JsonObject device = element.getAsJsonObject();
                JsonObject details = new JsonObject();
                String deviceStatus = "EMPTY";
                for (JsonElement inquiry : request.getAsJsonArray("inquiry_units")) {
                    String unit = inquiry.getAsJsonObject().get("purchase_unit").getAsString();
                    long days = inquiry.getAsJsonObject().get("required_days").getAsLong();
                    JsonObject entry = find(catalogue, "purchase_unit", unit);
                    JsonObject price = entry == null || !entry.has("prices") ? null : find(entry.getAsJsonArray("prices"), "service_period", String.valueOf(days));
                    if (price == null || !entry.getAsJsonArray("model_names").contains(device.get("model_name"))) {
                        continue;
                    }
                    JsonObject held = held(inventory, device, entry.get("license_type").getAsString());
                    String status = held == null || !held.has("status") ? "EMPTY" : held.get("status").getAsString();
                    long current = held == null || !held.has("expired_at") || held.get("expired_at").isJsonNull() ? 0 : held.get("expired_at").getAsLong();
                    long actual = Math.max(current, System.currentTimeMillis()); // a lapsed or missing licence counts from now
                    long predicted = actual + days * 24 * 60 * 60 * 1000;
                    JsonObject item = price.deepCopy();
                    item.add("price_total", price.get("price"));
                    item.addProperty("quantity", 1);
                    item.addProperty("purchased_days", days);
                    JsonArray items = new JsonArray();
                    items.add(item);
                    JsonObject detail = new JsonObject();
                    detail.addProperty("purchase_unit", unit);
                    detail.addProperty("status", status);
                    detail.addProperty("current_expired_at", current);
                    detail.addProperty("predicted_expired_at", predicted);
                    detail.addProperty("actual_expired_at", actual);
                    detail.addProperty("required_days", days);
                    detail.addProperty("purchased_days", days);
                    detail.add("purchased_items", items);
                    details.add(unit, detail);
                    deviceStatus = status;
                }
                if (details.size() > 0) {
                    JsonObject quotation = new JsonObject();
                    for (String key : new String[] {"device_id", "mac_address", "serial_number", "model_name"}) {
                        quotation.add(key, device.get(key));
                    }
                    quotation.addProperty("status", deviceStatus);
                    quotation.add("quotation_details", details);
                    quotations.add(quotation);
                }
            }
            answer.addProperty("calculator_id", answer.has("calculator_id") ? answer.get("calculator_id").getAsString() : "calc-" + orgId);
            answer.add("quotations", quotations);
            return answer;
        }
        JsonArray products = new JsonArray();
        String currency = "";
        double total = 0;
        int quantity = 0;
        for (JsonElement quotation : request.getAsJsonArray("quotations")) {
            for (Map.Entry<String, JsonElement> detail : quotation.getAsJsonObject().getAsJsonObject("quotation_details").entrySet()) {
                for (JsonElement element : detail.getValue().getAsJsonObject().getAsJsonArray("purchased_items")) {
                    JsonObject item = element.getAsJsonObject();
                    JsonObject product = find(products, "part_number", item.get("part_number").getAsString());
                    if (product == null) {
                        product = new JsonObject();
                        product.add("part_number", item.get("part_number"));
                        product.addProperty("description", "");
                        product.addProperty("purchase_unit", detail.getKey());
                        product.addProperty("quantity", 0);
                        product.add("each_price", item.get("price"));
                        product.addProperty("total_price", 0.0);
                        products.add(product);
                    }
                    product.addProperty("quantity", product.get("quantity").getAsInt() + item.get("quantity").getAsInt());
                    product.addProperty("total_price", product.get("total_price").getAsDouble() + item.get("price_total").getAsDouble());
                    currency = item.get("currency").getAsString();
                    total += item.get("price_total").getAsDouble();
                    quantity += item.get("quantity").getAsInt();
                }
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("currency", currency);
        summary.addProperty("price", total);
        summary.addProperty("quantity", quantity);
        answer.add("products", products);
        answer.add("summary", summary);
        documents.put(path, answer);
        return answer;
    }

    /** A device's licence of a type: the one its inventory entry holds, else a licence of the inventory linked to it. */
    private static JsonObject held(JsonObject inventory, JsonObject device, String type) {
        JsonObject held = device.has("licenses") ? find(device.getAsJsonArray("licenses"), "license_type", type) : null;
        for (JsonElement license : held == null && inventory.has("licenses") ? inventory.getAsJsonArray("licenses") : new JsonArray()) {
            JsonElement owner = license.getAsJsonObject().get("device_id");
            JsonObject group = find(license.getAsJsonObject().getAsJsonArray("license_groups"), "license_type", type);
            if (owner != null && !owner.isJsonNull() && owner.equals(device.get("device_id")) && group != null) {
                held = group;
            }
        }
        return held;
    }

    /** The organization's NCC subtype changed (an upgrade, or the downgrade's ncc_subtype): the overview the app reads shows it. */
    private synchronized JsonObject nccSubtype(String orgId, String subtype) {
        JsonObject overview = documents.get("/nebula/v15/organization/" + orgId + "/license/overview").getAsJsonObject();
        JsonObject ncc = overview.getAsJsonObject("overview").getAsJsonObject("NCC");
        ncc.add("previous_subtype", ncc.get("subtype"));
        ncc.addProperty("subtype", subtype);
        return overview;
    }

    /** Links a licence to a device: each of its groups extends the device's licence of that type by its service period (days). */
    private static void assign(JsonObject license, JsonObject device) {
        license.addProperty("device_id", device.get("device_id").getAsString());
        license.add("mac_address", device.get("mac_address"));
        license.add("serial_number", device.get("serial_number"));
        for (JsonElement element : license.getAsJsonArray("license_groups")) {
            JsonObject group = element.getAsJsonObject();
            JsonObject held = find(device.getAsJsonArray("licenses"), "license_type", group.get("license_type").getAsString());
            if (held == null) {
                held = new JsonObject();
                held.add("license_type", group.get("license_type"));
                device.getAsJsonArray("licenses").add(held);
            }
            long now = System.currentTimeMillis();
            JsonElement was = held.get("expired_at");
            long from = was == null || was.isJsonNull() ? now : Math.max(now, was.getAsLong());
            long until = from + group.get("service_period").getAsLong() * 24 * 60 * 60 * 1000;
            group.addProperty("expired_at", until);
            license.addProperty("expired_at", until);
            held.add("license_subtype", group.get("license_subtype"));
            held.addProperty("status", "VALID");
            held.addProperty("expired_at", until);
            held.addProperty("predicted_expired_at", until);
            JsonArray details = new JsonArray();
            details.add(held.deepCopy());
            held.add("details", details);
        }
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            JsonElement field = element.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A licence action names licences and no devices (its "devices" is empty); adding devices names the devices. */
    private static boolean noDevices(String body) {
        JsonElement devices = JsonParser.parseString(body).getAsJsonObject().get("devices");
        return devices == null || devices.isJsonArray() && devices.getAsJsonArray().size() == 0;
    }

    /** As the cloud does on an invite: each new administrator gets an account id and the tier and privilege of the access sent. */
    private JsonArray invited(String orgId, JsonArray admins) {
        for (JsonElement element : admins) {
            JsonObject admin = element.getAsJsonObject();
            boolean organization = admin.has("org_priv") && admin.getAsJsonObject("org_priv").has("access");
            String id = "acc-" + admin.get("admin_email").getAsString();
            admin.addProperty("user_id", id);
            admin.addProperty("account_id", id);
            admin.addProperty("tier", organization ? "ORGANIZATION" : "SITE");
            JsonObject privilege = new JsonObject();
            privilege.addProperty("privilege_id", "priv-" + id);
            privilege.addProperty("account_id", id);
            privilege.addProperty("organization_id", orgId);
            privilege.addProperty("tier", organization ? "ORGANIZATION" : "SITE");
            privilege.add("access", organization ? admin.getAsJsonObject("org_priv").get("access") : new JsonPrimitive("NONE"));
            privilege.add("activated", admin.get("activated"));
            privilege.addProperty("verified", false);
            privilege.add("delegated", admin.get("delegated"));
            privilege.add("name", admin.get("admin_name"));
            privilege.add("site_privileges", new JsonArray());
            JsonArray privileges = new JsonArray();
            privileges.add(privilege);
            admin.add("privileges", privileges);
        }
        return admins;
    }

    /** As on an invite: an edited administrator's privileges entry for the organization takes the tier and access of the org_priv sent. */
    private JsonArray edited(String orgId, JsonArray sent, JsonArray admins) {
        for (JsonElement one : sent) {
            for (JsonElement element : admins) {
                JsonObject admin = element.getAsJsonObject();
                if (!admin.get("user_id").equals(one.getAsJsonObject().get("user_id")) || !admin.has("privileges")) {
                    continue;
                }
                boolean organization = admin.has("org_priv") && admin.getAsJsonObject("org_priv").has("access");
                admin.addProperty("tier", organization ? "ORGANIZATION" : "SITE");
                for (JsonElement entry : admin.getAsJsonArray("privileges")) {
                    JsonObject privilege = entry.getAsJsonObject();
                    if (privilege.has("organization_id") && orgId.equals(privilege.get("organization_id").getAsString())) {
                        privilege.addProperty("tier", organization ? "ORGANIZATION" : "SITE");
                        privilege.add("access", organization ? admin.getAsJsonObject("org_priv").get("access") : new JsonPrimitive("NONE"));
                        privilege.add("activated", admin.get("activated"));
                        privilege.add("delegated", admin.get("delegated"));
                        privilege.add("name", admin.get("admin_name"));
                    }
                }
            }
        }
        return admins;
    }

    /**
     * A list of items sent to a collection (a path holding an array), as the cloud takes a site's schedules:
     * POST adds them, each with a new id under the key the stored items use, PUT merges them by id, DELETE
     * removes the items with those ids. Answers the collection.
     */
    private synchronized JsonArray listItems(String path, String method, JsonArray items) {
        JsonArray collection = documents.get(path).getAsJsonArray();
        String key = collection.size() > 0 ? idKey(collection.get(0)) : null;
        for (JsonElement item : items) {
            if (method.equals("POST") && key != null && item.isJsonObject() && !item.getAsJsonObject().has(key)) {
                item.getAsJsonObject().addProperty(key, key.replace("_id", "") + "-new" + (collection.size() + 1));
            }
            for (int i = collection.size() - 1; method.equals("DELETE") && key != null && i >= 0; i--) {
                if (collection.get(i).getAsJsonObject().get(key).equals(item.getAsJsonObject().get(key))) {
                    collection.remove(i);
                }
            }
        }
        JsonArray result = method.equals("DELETE") ? collection : mergeById(method, collection, items).getAsJsonArray();
        documents.put(path, result);
        return result;
    }

    /**
     * A switch's port settings sent as a list of ports: each port's fields go into that port's own document
     * (PATH/PORT_NUM) and into its entry of the switch's "switch_ports", as the cloud keeps them.
     */
    private synchronized JsonElement portSettings(String path, JsonArray ports) {
        JsonElement all = documents.get(path);
        for (JsonElement port : ports) {
            JsonObject sent = port.getAsJsonObject();
            JsonObject own = documents.computeIfAbsent(path + "/" + sent.get("port_num").getAsString(), p -> new JsonObject()).getAsJsonObject();
            sent.entrySet().forEach(e -> own.add(e.getKey(), e.getValue()));
            for (JsonElement entry : all != null && all.isJsonObject() && all.getAsJsonObject().has("switch_ports")
                    ? all.getAsJsonObject().getAsJsonArray("switch_ports") : new JsonArray()) {
                if (entry.getAsJsonObject().get("port_num").equals(sent.get("port_num"))) {
                    sent.entrySet().forEach(e -> entry.getAsJsonObject().add(e.getKey(), e.getValue()));
                }
            }
        }
        return all == null ? ports : all;
    }

    /** What a device reports to the cloud itself (not through the app): the fields join the document at the path. */
    public void report(String path, String json) {
        JsonObject document = documents.computeIfAbsent(path, p -> new JsonObject()).getAsJsonObject();
        JsonParser.parseString(json).getAsJsonObject().entrySet().forEach(e -> document.add(e.getKey(), e.getValue()));
    }

    /** A new site's Wi-Fi slots (all disabled, open, no SSID yet) and its mesh setting (off), as a new site has. */
    private void newSiteSettings(String orgId, String siteId) {
        JsonObject slots = new JsonObject();
        for (int i = 0; i < 8; i++) {
            JsonObject slot = JsonParser.parseString("{\"ssid\": {\"enabled\": false, \"name\": \"SSID" + (i + 1) + "\", \"order\": " + i
                    + "}, \"security\": {\"visibility\": true, \"wifi_security\": \"OPEN\"}}").getAsJsonObject();
            slots.add(String.valueOf(i), slot);
        }
        documents.put("/nebula/v15/organization/" + orgId + "/site/" + siteId + "/wlan-settings", slots);
        extras.add("/nebula/v15/organization/" + orgId + "/site/" + siteId + "/wlan-settings",
                JsonParser.parseString("{\"ssid_grouping\": {\"enabled\": false, \"maximum_ssid_number\": 8}}"));
        documents.put("/nebula/v16/organization/" + orgId + "/site/" + siteId + "/mesh-setting",
                JsonParser.parseString("{\"smart_mesh\": false, \"enabled\": false}"));
    }

    /** The sites' device lists that hold the request's devices (by serial number), one a device; empty unless all are listed. */
    private List<String> siteRows(JsonObject request) {
        List<String> lists = new ArrayList<>();
        for (JsonElement device : request.getAsJsonArray("devices")) {
            String serial = device.getAsJsonObject().get("serial_number").getAsString();
            documents.entrySet().stream().filter(e -> e.getKey().matches("/nebula/v15/statistics/site/[^/]+/devices/monitoring")
                    && e.getValue().toString().contains("\"serial_number\":\"" + serial + "\"")).findFirst().ifPresent(e -> lists.add(e.getKey()));
        }
        return lists.size() == request.getAsJsonArray("devices").size() ? lists : new ArrayList<>();
    }

    /**
     * Moving an organization's devices to another site, or off their site (site_id null), as the same PUT of the
     * inventory does for devices that a site already lists: each one's row leaves its site's device list and joins
     * the list of the site it names, both sites' lists count their devices by type again, and its inventory entry
     * keeps the new site_id.
     */
    private synchronized JsonObject moveDevices(String path, JsonObject request) {
        List<String> lists = siteRows(request);
        JsonArray devices = request.getAsJsonArray("devices");
        for (int d = 0; d < devices.size(); d++) {
            JsonObject device = devices.get(d).getAsJsonObject();
            String serial = device.get("serial_number").getAsString();
            JsonArray rows = documents.get(lists.get(d)).getAsJsonObject().getAsJsonArray("rows");
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (serial.equals(rows.get(i).getAsJsonObject().getAsJsonObject("basic").get("serial_number").getAsString())) {
                    JsonElement row = rows.remove(i);
                    if (!device.get("site_id").isJsonNull()) {
                        JsonObject list = documents.computeIfAbsent("/nebula/v15/statistics/site/" + device.get("site_id").getAsString()
                                + "/devices/monitoring", p -> JsonParser.parseString("{\"rows\":[]}")).getAsJsonObject();
                        list.getAsJsonArray("rows").add(row);
                        recount(device.get("site_id").getAsString());
                    }
                }
            }
            recount(lists.get(d).split("/")[5]);
            JsonElement inventory = documents.get(path);
            for (JsonElement entry : inventory != null && inventory.getAsJsonObject().has("devices") ? inventory.getAsJsonObject().getAsJsonArray("devices") : new JsonArray()) {
                if (serial.equals(entry.getAsJsonObject().get("serial_number").getAsString())) {
                    entry.getAsJsonObject().add("site_id", device.get("site_id"));
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("success_devices", devices);
        answer.add("failed_devices", new JsonArray());
        return answer;
    }

    /** As the site lists count a site's devices by type (which sites a gateway may move to rests on it): from its device list. */
    private void recount(String siteId) {
        JsonObject counts = new JsonObject();
        for (JsonElement row : documents.get("/nebula/v15/statistics/site/" + siteId + "/devices/monitoring").getAsJsonObject().getAsJsonArray("rows")) {
            String type = row.getAsJsonObject().getAsJsonObject("basic").get("device_type").getAsString();
            counts.addProperty(type, (counts.has(type) ? counts.get(type).getAsInt() : 0) + 1);
        }
        for (JsonElement document : documents.values()) {
            JsonElement sites = document.isJsonObject() ? document.getAsJsonObject().get("sites") : null;
            for (JsonElement site : sites instanceof JsonArray ? sites.getAsJsonArray() : new JsonArray()) {
                if (site.isJsonObject() && site.getAsJsonObject().has("site_id") && siteId.equals(site.getAsJsonObject().get("site_id").getAsString())) {
                    site.getAsJsonObject().add("device_count_by_type", counts.deepCopy());
                }
            }
        }
    }

    /** The device photos uploaded, by the path this server serves each at. */
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();

    /**
     * A device's photos as the cloud keeps them: a PUT of "photos" uploads each (a base64 JPEG) as a new photo
     * with an id, its upload time and the URL this server serves it at; a DELETE of "photo_ids" removes those.
     * Answers the device's photo list.
     */
    private synchronized JsonArray photos(String path, String method, JsonObject request) {
        JsonArray list = documents.get(path).getAsJsonArray();
        for (JsonElement id : method.equals("DELETE") ? request.getAsJsonArray("photo_ids") : new JsonArray()) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getAsJsonObject().get("_id").equals(id)) {
                    list.remove(i);
                }
            }
        }
        for (JsonElement element : method.equals("PUT") ? request.getAsJsonArray("photos") : new JsonArray()) {
            JsonObject sent = element.getAsJsonObject();
            String id = "photo-new" + (pictures.size() + 1);
            pictures.put("/photos/" + id + ".jpg", java.util.Base64.getMimeDecoder().decode(sent.get("photo").getAsString()));
            JsonObject photo = new JsonObject();
            photo.addProperty("_id", id);
            photo.addProperty("upload_time", System.currentTimeMillis());
            photo.addProperty("url", baseUrl() + "photos/" + id + ".jpg");
            photo.add("geolocation", sent.get("geolocation"));
            photo.add("description", sent.get("description"));
            list.add(photo);
        }
        return list;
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
        return "<form method=\"post\"><input id=\"user_email\" name=\"user\" placeholder=\"User\">"
                + "<input id=\"user_password\" name=\"password\" type=\"password\" placeholder=\"Password\">"
                + "<input id=\"remember_me\" name=\"remember_me\" type=\"checkbox\">Remember me<button>Sign in</button></form>";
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

    /**
     * A collection (a stored array) takes an array of items as the cloud does: an item with the id (its first
     * "..._id" field) of a stored item is merged into it; another is added by POST; PUT of items with no id
     * replaces the collection.
     */
    private static JsonElement mergeById(String method, JsonArray stored, JsonArray incoming) {
        JsonArray merged = stored.deepCopy();
        for (JsonElement item : incoming) {
            String key = idKey(item);
            if (key == null && method.equals("PUT")) {
                return incoming;
            }
            JsonObject match = null;
            for (JsonElement old : merged) {
                if (key != null && match == null && item.getAsJsonObject().get(key).equals(old.getAsJsonObject().get(key))) {
                    match = old.getAsJsonObject();
                }
            }
            if (match == null) {
                merged.add(item);
            } else {
                for (Map.Entry<String, JsonElement> field : item.getAsJsonObject().entrySet()) {
                    match.add(field.getKey(), field.getValue());
                }
            }
        }
        return merged;
    }

    private static String idKey(JsonElement item) {
        if (item.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : item.getAsJsonObject().entrySet()) {
                if (field.getKey().endsWith("_id") && field.getValue().isJsonPrimitive()) {
                    return field.getKey();
                }
            }
        }
        return null;
    }

    /** A site's report asked "filter_by" content-filter categories: its clients are the site's clients whose own hits fall in them. */
    private JsonElement reportClients(String path, JsonObject query) {
        JsonObject answer = documents.get(path).deepCopy().getAsJsonObject();
        JsonArray asked = query.getAsJsonObject("filter_by").getAsJsonObject("cf_report").getAsJsonArray("categories");
        JsonElement list = documents.get(path.replace("/monitoring", "/clients/scr/monitoring"));
        JsonArray clients = new JsonArray();
        for (JsonElement row : list == null ? new JsonArray() : list.getAsJsonObject().getAsJsonArray("rows")) {
            int hits = 0;
            for (JsonElement hit : row.getAsJsonObject().has("cf_report") ? row.getAsJsonObject().getAsJsonArray("cf_report") : new JsonArray()) {
                hits += asked.contains(hit.getAsJsonObject().get("category")) ? hit.getAsJsonObject().get("hits").getAsInt() : 0;
            }
            if (hits > 0) {
                JsonObject client = new JsonObject();
                client.add("mac_address", row.getAsJsonObject().get("mac_address"));
                client.add("ipv4", row.getAsJsonObject().get("ipv4"));
                client.add("description", row.getAsJsonObject().getAsJsonObject("client_info").get("client_name"));
                client.addProperty("hits", hits);
                clients.add(client);
            }
        }
        answer.getAsJsonObject("results").getAsJsonObject("cf_report").add("clients", clients);
        return answer;
    }

    /** A site's device monitoring query (.../devices/monitoring) answers in each row only the parts its "features" name. */
    private static JsonElement askedFeatures(String path, JsonObject query, JsonElement answer) {
        if (!path.endsWith("/devices/monitoring") || !query.has("features") || !answer.isJsonObject() || !answer.getAsJsonObject().has("rows")) {
            return answer;
        }
        JsonObject copy = answer.getAsJsonObject().deepCopy();
        for (JsonElement row : copy.getAsJsonArray("rows")) {
            new ArrayList<>(row.getAsJsonObject().keySet()).stream().filter(key -> !query.getAsJsonArray("features").contains(new JsonPrimitive(key)))
                    .forEach(key -> row.getAsJsonObject().remove(key));
        }
        return copy;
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
        write(exchange, status, "application/json", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void page(HttpExchange exchange, int status, String html) throws IOException {
        write(exchange, status, "text/html; charset=utf-8", ("<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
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
