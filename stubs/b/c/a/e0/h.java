// Plain stand-in for Lottie's float parser, under its shrunk name: the number times the scale.
package b.c.a.e0;

import b.c.a.e0.h0.c;

public class h implements g0<Float> {
    public static final h a = new h();

    @Override
    public Float a(c reader, float scale) {
        return ((Number) reader.nextValue()).floatValue() * scale;
    }
}
