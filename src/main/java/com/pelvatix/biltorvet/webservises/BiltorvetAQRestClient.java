/*
 * Static helpers send GET and POST requests through AQuery to paths under BASE_URL. Each request
 * shows a non-cancelable progress dialog, and the JSON response is parsed with Gson into the given
 * class before it reaches the caller's callback. Both methods first ask the application whether
 * the device is connected. When offline, only a BaseActivity context shows a network error; any
 * other context gets nothing, and the callback is not invoked.
 */
package com.pelvatix.biltorvet.webservises;

import android.app.ProgressDialog;
import android.content.Context;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.Transformer;
import com.pelvatix.biltorvet.BiltorvetApplication;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.StringEntity;

public class BiltorvetAQRestClient {
    /**
     * Paths are appended by plain concatenation, so a url of "cars" yields BASE_URL followed
     * directly by "cars".
     */
    public static final String BASE_URL = System.getProperty("biltorvet.baseUrl", "https://mobileservices.autodealer.example/api/");
    /**
     * Reassigned on every call; the application context must be a BiltorvetApplication, and this
     * cast sits outside the try, so a mismatch propagates to the caller.
     */
    private static BiltorvetApplication mApp;

    public static <T> void get(final Context context, String url, Class<T> responseClass, AjaxCallback<T> callback) {
        mApp = (BiltorvetApplication) context.getApplicationContext();
        // The dialog is built even when offline, but it is only handed to AQuery, as its progress
        // indicator, when a request is made.
        ProgressDialog p = getProgressDialog(context);
        
        if (mApp.isConnected(context)) {
            try {
                String absoluteUrl = BASE_URL + url;
                AQuery aq = new AQuery(context);
                // The response body is parsed through GsonTransformer into responseClass.
                aq.transformer(new GsonTransformer()).progress(p).ajax(absoluteUrl, responseClass, callback);
            } catch (Exception e) {
                // Setup failures are only printed; in that case the callback is never invoked.
                e.printStackTrace();
            }
        } else if (context instanceof BaseActivity) {
            ((BaseActivity) context).showNetworkError();
        }
    }

    private static ProgressDialog getProgressDialog(Context context) {
        ProgressDialog p = new ProgressDialog(context);
        p.setMessage(context.getString(R.string.loading));
        p.setCancelable(false);
        p.setCanceledOnTouchOutside(false);
        p.setProgress(50);
        return p;
    }

    public static <T> void httpPost(Context context, String url, String contentBody, String mimeType, String charset, Class<T> responseClass, AjaxCallback<T> callback) {
        mApp = (BiltorvetApplication) context.getApplicationContext();
        ProgressDialog p = getProgressDialog(context);
        
        if (mApp.isConnected(context)) {
            try {
                String absoluteUrl = BASE_URL + url;
                AQuery aq = new AQuery(context);
                // The StringEntity constructor throws for an unsupported charset name, which the
                // catch below absorbs.
                StringEntity se = new StringEntity(contentBody, charset);
                se.setContentType(mimeType);
                se.setContentEncoding(charset);
                Map<String, Object> params = new HashMap<>();
                // "%entity" is the key AQuery reads as a prebuilt request entity, so contentBody
                // is sent as the raw POST body instead of form fields.
                params.put("%entity", se);
                aq.transformer(new GsonTransformer()).progress(p).ajax(absoluteUrl, params, responseClass, callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (context instanceof BaseActivity) {
            ((BaseActivity) context).showNetworkError();
        }
    }

    /**
     * Shared by both methods so every response is decoded into the requested type the same way.
     */
    private static class GsonTransformer implements Transformer {
        @Override
        public <T> T transform(String url, Class<T> type, String encoding, byte[] data, AjaxStatus status) {
            // The bytes are decoded with the platform default charset, whatever the encoding
            // argument says.
            return new Gson().fromJson(new String(data), type);
        }
    }
}
