// Plain stand-in for one of Lottie's animatable shape values, under its shrunk name (the served
// Lottie keeps its parser package-private): the keyframes it was built from.
package b.c.a.c0.j;

import java.util.List;

public class d {
    public final List<b.c.a.g0.a<Object>> a;

    public d(List<b.c.a.g0.a<Object>> keyframes) {
        a = keyframes;
    }
}
