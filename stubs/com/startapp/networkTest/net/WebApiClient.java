// Stand-in for StartApp's web client: a real HTTP request through HttpURLConnection.
package com.startapp.networkTest.net;

import com.startapp.sdk.insight.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class WebApiClient {
    public enum RequestMethod { GET }

    public static HttpResponse sendRequest(RequestMethod method, String uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        try {
            connection.setRequestMethod(method.name());
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            int code = connection.getResponseCode();
            InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            if (body != null) {
                try (InputStream in = body) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        content.write(buffer, 0, n);
                    }
                }
            }
            return new HttpResponse(content.toString(StandardCharsets.UTF_8.name()));
        } finally {
            connection.disconnect();
        }
    }
}
