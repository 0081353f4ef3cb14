// Plain stand-in for one of Lottie's animatable float values, under its shrunk name (the served
// Lottie keeps its parser package-private): the keyframes it was built from.
package b.c.a.c0.j;

import java.util.List;

public class b_2 {
    public final List<b.c.a.g0.a<Float>> a;

    public b_2(List<b.c.a.g0.a<Float>> keyframes) {
        a = keyframes;
    }
}
