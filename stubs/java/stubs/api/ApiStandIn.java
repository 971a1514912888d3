// Stand-in for the web API at Urls.BASE_URL (api.aladhan.com), which can't be reached here. A small
// HTTP server on 127.0.0.1 answering what the app asks of it:
//   GET  v1/timings/{unix seconds}?latitude&longitude&method  the day's prayer times, computed for
//        that day and place by com.batoulapps.adhan on this machine's clock, with the day's
//        readable and Hijri dates;
//   GET  asmaAlHusna   the 99 names, from stubs/resources/stubs/api/asma-al-husna.json;
//   POST Auth/login    sign-in, a plain stand-in: any non-empty email and password are accepted.
// Requests arrive by path, with the quran.api.url setting pointing at this server.
package stubs.api;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class ApiStandIn {
    private final HttpServer server;

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public ApiStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/timings/", this::timings);
        server.createContext("/asmaAlHusna", exchange -> {
            try (InputStream in = ApiStandIn.class.getResourceAsStream("asma-al-husna.json")) {
                send(exchange, 200, new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        });
        server.createContext("/Auth/login", this::login);
        server.createContext("/", exchange -> send(exchange, 404, error(404, "Not Found", "No such path")));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiStandIn api = new ApiStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in on http://127.0.0.1:" + api.port() + "/");
    }

    private void timings(HttpExchange exchange) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        long seconds;
        double latitude;
        double longitude;
        try {
            seconds = Long.parseLong(path.substring(path.lastIndexOf('/') + 1));
            latitude = Double.parseDouble(query.get("latitude"));
            longitude = Double.parseDouble(query.get("longitude"));
        } catch (RuntimeException e) {
            send(exchange, 400, error(400, "Bad Request", "Give a unix timestamp, a latitude and a longitude"));
            return;
        }
        LocalDate day = Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
        PrayerTimes times = new PrayerTimes(new Coordinates(latitude, longitude),
                new DateComponents(day.getYear(), day.getMonthValue(), day.getDayOfMonth()),
                method(query.get("method")).getParameters());
        Map<String, String> timings = new LinkedHashMap<>();
        timings.put("Fajr", clock(times.fajr));
        timings.put("Sunrise", clock(times.sunrise));
        timings.put("Dhuhr", clock(times.dhuhr));
        timings.put("Asr", clock(times.asr));
        timings.put("Maghrib", clock(times.maghrib));
        timings.put("Isha", clock(times.isha));
        Map<String, Object> date = new LinkedHashMap<>();
        date.put("readable", day.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
        date.put("timestamp", String.valueOf(seconds));
        date.put("hijri", Map.of("date", HijrahDate.from(day).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("timings", timings);
        data.put("date", date);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 200);
        reply.put("status", "OK");
        reply.put("data", data);
        send(exchange, 200, new Gson().toJson(reply));
    }

    /** The API's method numbers; 2 is the Islamic Society of North America's. */
    private static CalculationMethod method(String id) {
        switch (id == null ? "" : id) {
            case "1": return CalculationMethod.KARACHI;
            case "2": return CalculationMethod.NORTH_AMERICA;
            case "4": return CalculationMethod.UMM_AL_QURA;
            case "5": return CalculationMethod.EGYPTIAN;
            // Any other id, or none, gives Muslim World League, which is the API's method 3. The
            // real API defines more method numbers than the four mapped above.
            default: return CalculationMethod.MUSLIM_WORLD_LEAGUE;
        }
    }

    private static String clock(Date time) {
        // This formats in the JVM's default time zone, as the day above is also taken. The real
        // API gives times in the local zone of the requested coordinates, so the two differ when
        // they are far apart.
        return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(time);
    }

    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> body = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        boolean signedIn = "POST".equals(exchange.getRequestMethod())
                && !body.getOrDefault("email", "").isEmpty() && !body.getOrDefault("password", "").isEmpty();
        send(exchange, signedIn ? 200 : 401, new Gson().toJson(Map.of("message",
                signedIn ? "Login successful" : "Invalid email or password")));
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static String error(int code, String status, String message) {
        return new Gson().toJson(Map.of("code", code, "status", status, "data", message));
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
