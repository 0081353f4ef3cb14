// Plain stand-in for Lottie's value parser, under its shrunk name (see q_2).
package b.c.a.e0;

import b.c.a.e0.h0.c;

public interface g0<T> {
    T a(c reader, float scale);
}
