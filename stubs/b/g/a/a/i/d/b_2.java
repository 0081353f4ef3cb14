// Plain stand-in for the Android transport's HTTP response, under its shrunk name: status code,
// redirect URL (or null) and the wait before the next request.
package b.g.a.a.i.d;

import java.net.URL;

public class b_2 {
    public final int a;
    public final URL b;
    public final long c;

    public b_2(int code, URL redirect, long nextRequestMillis) {
        a = code;
        b = redirect;
        c = nextRequestMillis;
    }
}
