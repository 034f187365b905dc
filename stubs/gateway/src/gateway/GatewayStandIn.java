/*
 * Runs a UDP responder thread and an HTTP server, both on loopback, so a test can drive discovery
 * and setup against one object. The listen loop parses the JSON after the four-byte header,
 * ignores packets whose MagicNum is not nebula, and answers by echoing the first two header bytes
 * with the HTTP server's port inside the identity; stop ends the loop by closing the socket. Each
 * HTTP request is handled under the instance lock: a successful login replaces the session key,
 * every call other than login and the WAN read must carry that key in the query, and PUT bodies
 * are merged key by key into wan or values, which tests read directly. Malformed JSON bodies get
 * 400.
 */
package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the security gateway (SCR) device on the local network: it answers the app's UDP
 * discovery handshake (type, sequence, big-endian length, then JSON) with its identity, and serves
 * the device's HTTP API on loopback: admin login (password = its serial number until changed), the
 * quick-start WAN interface (kept as sent; the WAN comes up once it has a complete configuration)
 * and TR-181 values such as Device.Time. (kept as sent).
 */
public final class GatewayStandIn {
    private final DatagramSocket udp;
    private final HttpServer http;
    private final String mac;
    private final String model;
    private final String password;
    private volatile String sessionKey;
    /** The WAN interface the quick start shows and sets. */
    public final JSONObject wan = new JSONObject();
    /** Told when the WAN comes up, as the gateway then reaches its cloud. */
    public volatile Runnable online;
    /** TR-181 objects set by path, e.g. "Device.Time.". */
    public final JSONObject values = new JSONObject();

    private GatewayStandIn(int udpPort, String mac, String model, String serial) throws IOException, JSONException {
        this.mac = mac;
        this.model = model;
        this.password = serial;
        wan.put("Name", "ETHWAN").put("Status", "Down").put("Encapsulation", "IPoE").put("ipStatic", false);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/api/v1/", this::serve);
        http.start();
        udp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), udpPort));
        Thread thread = new Thread(this::listen, "gateway-udp");
        thread.setDaemon(true);
        thread.start();
    }

    /** Starts a gateway listening for the handshake on udpPort (the app sends to 263). */
    public static GatewayStandIn start(int udpPort, String mac, String model, String serial) throws IOException, JSONException {
        return new GatewayStandIn(udpPort, mac, model, serial);
    }

    public void stop() {
        udp.close();
        http.stop(0);
    }

    private void listen() {
        byte[] buffer = new byte[2048];
        while (!udp.isClosed()) {
            try {
                DatagramPacket in = new DatagramPacket(buffer, buffer.length);
                udp.receive(in);
                byte[] data = Arrays.copyOf(in.getData(), in.getLength());
                int length = data.length < 4 ? 0 : Math.min(((data[2] & 0xff) << 8) + (data[3] & 0xff), data.length - 4);
                JSONObject hello = new JSONObject(new String(data, 4, length, StandardCharsets.UTF_8));
                if (!"nebula".equals(hello.optString("MagicNum"))) {
                    continue;
                }
                JSONObject api = new JSONObject().put("ApiVersion", "v1").put("Protocol", "HTTP")
                        .put("HttpsPort", http.getAddress().getPort()).put("LoginURI", "/api/v1/UserLogin");
                byte[] payload = new JSONObject().put("ApiName", "SCR").put("DeviceMode", "Router").put("MAC", mac)
                        .put("ModelName", model).put("SoftwareVersion", "1.00")
                        .put("SupportedApiVersion", new JSONArray().put(api)).toString().getBytes(StandardCharsets.UTF_8);
                byte[] out = new byte[payload.length + 4];
                out[0] = data[0];
                out[1] = data[1];
                out[2] = (byte) (payload.length >> 8);
                out[3] = (byte) payload.length;
                System.arraycopy(payload, 0, out, 4, payload.length);
                udp.send(new DatagramPacket(out, out.length, in.getAddress(), in.getPort()));
            } catch (SocketException e) {
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            answer(exchange);
        } catch (JSONException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
        }
    }

    private void answer(HttpExchange exchange) throws IOException, JSONException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath().substring("/api/v1/".length());
        String method = exchange.getRequestMethod();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = uri.getQuery() == null ? "" : uri.getQuery();
        boolean authorized = sessionKey != null && query.contains("sessionkey=" + sessionKey);
        synchronized (this) {
            if (path.equals("UserLogin") && method.equals("POST")) {
                JSONObject login = new JSONObject(body);
                if (!"admin".equals(login.optString("username")) || !password.equals(login.optString("password"))) {
                    reply(exchange, 401, new JSONObject().put("oper_status", "Invalid username or password"));
                    return;
                }
                sessionKey = UUID.randomUUID().toString();
                reply(exchange, 200, new JSONObject().put("oper_status", "Success").put("sessionkey", sessionKey));
            } else if (path.equals("QuickStartInternet") && method.equals("GET")) {
                reply(exchange, sessionKey == null ? 401 : 200, new JSONObject().put("Object", new JSONArray().put(wan)));
            } else if (!authorized) {
                reply(exchange, 401, new JSONObject().put("oper_status", "Session expired"));
            } else if (path.equals("QuickStartInternet") && method.equals("PUT")) {
                JSONObject sent = new JSONObject(body);
                for (Iterator<String> keys = sent.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    wan.put(key, sent.get(key));
                }
                boolean configured = !wan.optBoolean("ipStatic") || !wan.optString("IPAddress").isEmpty()
                        && !wan.optString("GatewayIPAddress").isEmpty() || "PPPoE".equals(wan.optString("Encapsulation"));
                wan.put("Status", configured ? "Up" : "Down");
                if (configured && online != null) {
                    online.run();
                }
                reply(exchange, 200, new JSONObject().put("oper_status", "Success"));
            } else if (path.startsWith("TR181/Value/") && method.equals("PUT")) {
                String name = path.substring("TR181/Value/".length());
                JSONObject kept = values.optJSONObject(name) == null ? new JSONObject() : values.getJSONObject(name);
                JSONObject sent = new JSONObject(body);
                for (Iterator<String> keys = sent.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    kept.put(key, sent.get(key));
                }
                values.put(name, kept);
                reply(exchange, 200, new JSONObject().put("oper_status", "Success"));
            } else {
                reply(exchange, 404, new JSONObject().put("oper_status", "Not found"));
            }
        }
    }

    private static void reply(HttpExchange exchange, int code, JSONObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
