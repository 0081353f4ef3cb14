// Plain stand-in for Lottie's shape parser, under its shrunk name: the shape value as read.
package b.c.a.e0;

import b.c.a.e0.h0.c;

public class n implements g0<Object> {
    public static final n a = new n();

    @Override
    public Object a(c reader, float scale) {
        return reader.nextValue();
    }
}
