// Plain stand-in for one of Lottie's animatable point values, under its shrunk name (the served
// Lottie keeps its parser package-private): the keyframes it was built from.
package b.c.a.c0.j;

import java.util.List;

public class f {
    public final List<b.c.a.g0.a<android.graphics.PointF>> a;

    public f(List<b.c.a.g0.a<android.graphics.PointF>> keyframes) {
        a = keyframes;
    }
}
