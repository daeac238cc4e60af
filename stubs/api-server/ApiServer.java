// Stand-in for the app's API server, which can't be had here. Run it with
//   java stubs/api-server/ApiServer.java [port]
// and it answers ApiClient's POSTs on http://localhost:PORT/api (port 8765 by default).
// Request codes: 20 reports a purchase and gets its activation code ("0x20"); 45 asks for the
// activation code of this app, issued on first request ("0x4"); 19 asks for the SKU name ("0x19");
// 55 asks for the update address ("url"). "0x0" is 16 on success and 1 for an unknown code.

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    private static final Map<String, String> CODES_BY_PACKAGE = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        String skuName = System.getProperty("sku.name", "Donation");
        String updateUrl = System.getProperty("update.url", "http://localhost:" + port + "/releases");
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String reply = answer(body, skuName, updateUrl);
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.out.println("API server on http://localhost:" + port + "/api");
    }

    static String answer(String body, String skuName, String updateUrl) {
        String code = field(body, "code");
        String pkg = field(body, "package");
        switch (code == null ? "" : code) {
            case "20":
                return "{\"0x0\":16,\"0x20\":\"" + codeOf(pkg) + "\"}";
            case "45":
                return "{\"0x0\":16,\"0x4\":\"" + codeOf(pkg) + "\"}";
            case "19":
                return "{\"0x0\":16,\"0x19\":\"" + skuName + "\"}";
            case "55":
                return "{\"0x0\":16,\"url\":\"" + updateUrl + "\"}";
            default:
                return "{\"0x0\":1}";
        }
    }

    /** The value of a string or number field, wherever it stands in the JSON text. */
    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*(\"([^\"]*)\"|(-?\\d+))").matcher(json);
        return m.find() ? (m.group(2) != null ? m.group(2) : m.group(3)) : null;
    }

    private static String codeOf(String pkg) {
        return CODES_BY_PACKAGE.computeIfAbsent(String.valueOf(pkg), k -> newCode());
    }

    private static String newCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RANDOM.nextInt(32)));
        }
        return code.toString();
    }
}
