// Plain stand-in for one of Lottie's animatable text values, under its shrunk name (the served
// Lottie keeps its parser package-private): the keyframes it was built from.
package b.c.a.c0.j;

import java.util.List;

public class a {
    public final List<b.c.a.g0.a<String>> a;

    public a(List<b.c.a.g0.a<String>> keyframes) {
        a = keyframes;
    }
}
