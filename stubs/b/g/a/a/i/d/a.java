// Plain stand-in for the Android transport's HTTP request, under its shrunk name: URL, body, API key.
package b.g.a.a.i.d;

import java.net.URL;

public class a {
    public final URL a;
    public final Object b;
    public final String c;

    public a(URL url, Object body, String apiKey) {
        a = url;
        b = body;
        c = apiKey;
    }
}
