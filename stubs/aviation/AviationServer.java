/*
 * Stand-in for the aviation data API that app.api.AviationApi calls (base ApiClient.BASE_URL):
 * a local HTTP server on 127.0.0.1 serving flights, timetable, flightsHistory and
 * satelliteDetails under /v2/public/ from its own JSON files (stubs/aviation/data, or the folder
 * given by the system property "aviation.data.dir"), filtered by the query parameters the app
 * sends. Any key is taken. Point the app at it with -Daviation.base.url=http://127.0.0.1:PORT/v2/public/
 * Run: java -cp <gson>:<classes> aviation.AviationServer [port]  (default 8089)
 */
package aviation;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

public class AviationServer {

    /** Timetable dates are written relative to this day, which is served as today. */
    private static final LocalDate TIMETABLE_BASE = LocalDate.of(2000, 1, 1);

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Aviation data server: http://127.0.0.1:" + port + "/v2/public/");
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) and returns the bound port. */
    public static int start(int port) throws IOException {
        String dir = System.getProperty("aviation.data.dir", "stubs/aviation/data");
        Map<String, JsonArray> data = new HashMap<>();
        // Unlike a live service, each endpoint answers from a fixed JSON array read once at start
        // and held in memory. A missing or unreadable file makes start throw before the server is
        // bound.
        for (String name : new String[]{"flights", "timetable", "flightsHistory", "satelliteDetails"}) {
            String text = new String(Files.readAllBytes(Paths.get(dir, name + ".json")), StandardCharsets.UTF_8);
            data.put(name, JsonParser.parseString(text).getAsJsonArray());
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v2/public/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/v2/public/".length());
            JsonArray all = data.get(name);
            if (all == null) {
                send(exchange, 404, "{\"error\":\"unknown endpoint\"}");
                return;
            }
            send(exchange, 200, filter(name, all, query(exchange.getRequestURI().getRawQuery())).toString());
        });
        server.start();
        return server.getAddress().getPort();
    }

    private static JsonArray filter(String name, JsonArray all, Map<String, String> q) {
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonElement element : all) {
            JsonObject e = element.getAsJsonObject().deepCopy();
            switch (name) {
                case "flights":
                    if (!matches(q.get("airlineIata"), get(e, "airline", "iataCode"))) continue;
                    break;
                case "timetable":
                    if (!matchesAirport(q.get("iataCode"), q.get("type"), e)) continue;
                    setType(e, q.get("type"));
                    // keep the times, serve the dates as today (and the next day for overnight arrivals)
                    for (String side : new String[]{"departure", "arrival"}) {
                        JsonObject times = e.getAsJsonObject(side);
                        for (Entry<String, JsonElement> t : times.entrySet()) {
                            String v = t.getValue().isJsonPrimitive() ? t.getValue().getAsString() : "";
                            if (v.matches("\\d{4}-\\d{2}-\\d{2}T.*")) {
                                // Unlike a live timetable, stored dates are shifted onto today:
                                // each keeps its time part and moves by its day offset from
                                // 2000-01-01. For example, 2000-01-02T05:30 is one day past the
                                // base, so it is served as tomorrow at 05:30.
                                long days = LocalDate.parse(v.substring(0, 10)).toEpochDay() - TIMETABLE_BASE.toEpochDay();
                                t.setValue(new JsonPrimitive(today.plusDays(days) + v.substring(10)));
                            }
                        }
                    }
                    break;
                case "flightsHistory":
                    if (!matchesAirport(q.get("code"), q.get("type"), e)
                            || !matches(q.get("airline_iata"), get(e, "airline", "iataCode"))
                            || !(matches(q.get("flight_number"), get(e, "flight", "number"))
                                || matches(q.get("flight_number"), get(e, "flight", "iataNumber")))
                            || !matches(q.get("status"), get(e, "status"))) continue;
                    String side = "arrival".equals(q.get("type")) ? "arrival" : "departure";
                    String day = get(e, side, "scheduledTime");
                    day = day == null ? "" : day.substring(0, 10);
                    if (!empty(q.get("date_from")) && day.compareTo(q.get("date_from")) < 0) continue;
                    if (!empty(q.get("date_to")) && day.compareTo(q.get("date_to")) > 0) continue;
                    setType(e, q.get("type"));
                    break;
                default:
                    break;
            }
            out.add(e);
        }
        return out;
    }

    /** An airport code matches the side named by type (departure/arrival), or either side when type is empty. */
    private static boolean matchesAirport(String code, String type, JsonObject e) {
        if (empty(code)) return true;
        boolean dep = matches(code, get(e, "departure", "iataCode"));
        boolean arr = matches(code, get(e, "arrival", "iataCode"));
        if ("departure".equals(type)) return dep;
        if ("arrival".equals(type)) return arr;
        return dep || arr;
    }

    private static void setType(JsonObject e, String type) {
        if (!empty(type)) e.addProperty("type", type);
    }

    /** An empty parameter filters nothing. */
    private static boolean matches(String wanted, String value) {
        return empty(wanted) || wanted.equalsIgnoreCase(value);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String get(JsonObject e, String... path) {
        JsonElement cur = e;
        for (String key : path) {
            if (cur == null || !cur.isJsonObject()) return null;
            cur = cur.getAsJsonObject().get(key);
        }
        return cur == null || cur.isJsonNull() ? null : cur.getAsString();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}
