// Part of the web service stand-in (see WebServiceStandIn).
package standin;

import java.util.Map;

public class PrivateMarket implements WebServiceStandIn.Routes {
    /** The private ad with this id as privatecarad?id= gives it, or null (stub until the private half is written). */
    public static com.google.gson.JsonObject privateAd(String id) {
        return null;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> query, String body) {
        return null;
    }
}
