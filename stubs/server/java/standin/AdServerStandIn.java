// Stands in for the ad server that the ad library (com.BelteZa, com.evvario.mraid) asks for ads: a small HTTP server on
// this machine (JDK HttpServer). It answers the library's request (json=... posted to /req/) with an ad made from the
// request's zone and ad space and the zone's campaign in stubs/server/data/ads.json, or "noad" when the zone has no
// campaign or none of its sizes fits; it answers 200 on the pixel, impression and click URLs and records each hit.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdServerStandIn {
    private static HttpServer server;
    private static JsonObject campaigns;
    private static final List<String> HITS = new CopyOnWriteArrayList<>();

    /** Starts the server once and points the library at it (System property mads.adserverUrl); gives back that URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                campaigns = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data/ads.json"))).getAsJsonObject();
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", AdServerStandIn::handle);
            server.start();
            System.setProperty("mads.adserverUrl", base() + "req/");
        }
        return base() + "req/";
    }

    /** The tracking URLs hit so far (path and query, e.g. "/pixel?zone=13"). */
    public static List<String> hits() {
        return HITS;
    }

    private static String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String reply = "";
        if (path.equals("/req/")) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).replaceFirst("^json=", "");
            reply = answer(JsonParser.parseString(body).getAsJsonObject());
        } else {
            HITS.add(path + "?" + ex.getRequestURI().getQuery());
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The ad reply: the zone's largest size that fits the ad space, or noad. */
    private static String answer(JsonObject request) {
        JsonObject zoneInfo = request.getAsJsonObject("zone");
        String zone = zoneInfo.has("id") ? zoneInfo.get("id").getAsString() : "";
        JsonObject space = request.getAsJsonObject("adspace");
        float maxWidth = space.getAsJsonObject("width").get("max").getAsFloat();
        float maxHeight = space.getAsJsonObject("height").get("max").getAsFloat();
        JsonObject campaign = campaigns.has(zone) ? campaigns.getAsJsonObject(zone) : null;
        int width = 0, height = 0;
        if (campaign != null) {
            for (var size : campaign.getAsJsonArray("sizes")) {
                int w = size.getAsJsonArray().get(0).getAsInt(), h = size.getAsJsonArray().get(1).getAsInt();
                if (w <= maxWidth && h <= maxHeight && w * h > width * height) {
                    width = w;
                    height = h;
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("type", "live");
        if (width == 0) {
            reply.addProperty("status", "noad");
            reply.addProperty("pixel", base() + "pixel?zone=" + zone);
            return reply.toString();
        }
        reply.addProperty("status", "ok");
        reply.addProperty("ad", "<div data-zone=\"" + zone + "\" style=\"width:" + width + "px;height:" + height + "px;background:"
                + campaign.get("color").getAsString() + "\"><a href=\"" + campaign.get("link").getAsString() + "\">"
                + campaign.get("advertiser").getAsString() + ": " + campaign.get("text").getAsString() + "</a></div>");
        JsonObject track = new JsonObject();
        track.addProperty("click", base() + "click?zone=" + zone);
        track.addProperty("impression", base() + "impression?zone=" + zone + "&size=" + width + "x" + height);
        reply.add("track", track);
        return reply.toString();
    }
}
