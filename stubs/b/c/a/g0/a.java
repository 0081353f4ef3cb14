// Plain stand-in for one Lottie keyframe, under its shrunk name (see b.c.a.e0.q_2).
package b.c.a.g0;

public class a<T> {
    public final T a;

    public a(T value) {
        a = value;
    }
}
