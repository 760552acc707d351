package com.android.volley.manager;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Volley request manager, which no registry serves: a plain HTTP GET on a
 * background thread, answered to the listener on the main thread.
 */
public class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();

    public interface RequestListener {
        void onRequest();

        void onSuccess(String response, Map<String, String> headers, String tag, int requestCode);

        void onError(String error, String tag, int requestCode);
    }

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void get(String url, RequestListener listener, int requestCode) {
        listener.onRequest();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                Map<String, String> headers = new HashMap<>();
                for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                    if (header.getKey() != null) {
                        headers.put(header.getKey(), String.join(",", header.getValue()));
                    }
                }
                main.post(() -> listener.onSuccess(body, headers, url, requestCode));
            } catch (Exception ex) {
                main.post(() -> listener.onError(String.valueOf(ex.getMessage()), url, requestCode));
            }
        }).start();
    }
}
