// Part of the web service stand-in (see WebServiceStandIn).
package standin;

import java.util.Map;

public class PrivateMarket implements WebServiceStandIn.Routes {
    @Override
    public Object answer(String method, String path, Map<String, String> query, String body) {
        return null;
    }
}
