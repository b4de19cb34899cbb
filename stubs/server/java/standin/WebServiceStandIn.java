// Stands in for the car market's web service that BiltorvetAQRestClient.BASE_URL names: a small HTTP server on this
// machine (JDK HttpServer) answering the app's calls under /api/ from data kept in memory, seeded from stubs/server/data.
// Started in-process by the tests and the start; on its own: see README.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class WebServiceStandIn {
    /** One part of the service: answers a call, or null when the path is not its own. A String is sent as JSON, a byte[] as PNG. */
    public interface Routes {
        Object answer(String method, String path, Map<String, String> query, String body) throws Exception;
    }

    private static HttpServer server;
    private static final Routes[] ROUTES = {new DealerMarket(), new PrivateMarket()};

    /** Starts the service once and points the app at it; gives back its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("biltorvet.port", 0)), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", WebServiceStandIn::handle);
            server.start();
            System.setProperty("biltorvet.baseUrl", baseUrl());
        }
        return baseUrl();
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("biltorvet.port", args[0]);
        System.out.println("Web service stand-in at " + start());
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/(api/)?", "");
        Map<String, String> query = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (pair.isEmpty()) continue;
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)).toLowerCase(), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        Object reply = null;
        int status = 200;
        String failing = System.getProperty("biltorvet.failing");
        try {
            // a test may make the calls under one path fail (System property biltorvet.failing), as a broken server would
            if (failing != null && path.toLowerCase().startsWith(failing.toLowerCase())) throw new IOException("failing " + failing);
            for (Routes routes : ROUTES) {
                reply = routes.answer(ex.getRequestMethod(), path, query, body);
                if (reply != null) break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = "{\"Message\":\"" + e + "\"}";
        }
        if (reply == null) {
            status = 404;
            reply = "{\"Message\":\"No HTTP resource was found that matches the request URI.\"}";
        }
        byte[] out = reply instanceof byte[] ? (byte[]) reply : reply.toString().getBytes(StandardCharsets.UTF_8);
        String type = reply instanceof byte[] ? "image/png" : reply.toString().startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
