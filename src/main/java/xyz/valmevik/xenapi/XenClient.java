/*
 * Sends each request as an HTTP GET whose query holds the request's fields, on the common ForkJoin
 * pool via runAsync. A 400 reply's JSON message goes to error, any other readable reply is parsed
 * by the shared Gson into the request's responseClass and goes to callback, and an IOException
 * goes to error with itself as cause.
 */
package xyz.valmevik.xenapi;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import xyz.valmevik.xenapi.ex.XenAPIException;
import xyz.valmevik.xenapi.req.BaseRequestImpl;
import xyz.valmevik.xenapi.resp.BaseResponse;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Sends requests to the forum's API endpoint and hands each outcome to a XenCallback.
 */
public class XenClient {

    private final Gson gson = new Gson();
    private final String url;

    /**
     * @param url Address of the endpoint, e.g. http://localhost:8080/api.php
     */
    public XenClient(String url) {
        this.url = url;
    }

    /**
     * Sends the request on a background thread; the returned future completes once the callback
     * has been called.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseResponse> CompletableFuture<Void> execute(BaseRequestImpl request, XenCallback<T> callback) {
        return CompletableFuture.runAsync(() -> {
            try {
                // Every field is followed by '&', so {action=getNode, value=5} gives
                // url?action=getNode&value=5& in the map's iteration order.
                StringBuilder query = new StringBuilder(url).append('?');
                for (Map.Entry<String, Object> field : request.fieldMap().entrySet()) {
                    query.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8")).append('&');
                }

                // openConnection sends nothing yet; getResponseCode performs the request. Error
                // codes other than 400 make getInputStream throw IOException, which ends in the
                // catch below.
                HttpURLConnection connection = (HttpURLConnection) new URL(query.toString()).openConnection();
                if (connection.getResponseCode() == 400) {
                    try (Reader reader = new InputStreamReader(connection.getErrorStream(), StandardCharsets.UTF_8)) {
                        // Parse failures or a missing message are runtime exceptions, not caught
                        // here: the future completes exceptionally and neither callback method
                        // runs.
                        callback.error(new XenAPIException(JsonParser.parseReader(reader).getAsJsonObject()
                                .get("message").getAsString()));
                    }
                    return;
                }

                T response;
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    response = (T) gson.fromJson(reader, request.responseClass());
                }
                callback.callback(response);
            } catch (IOException e) {
                callback.error(new XenAPIException(e.getMessage(), e));
            }
        });
    }
}
