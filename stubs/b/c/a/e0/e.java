// Plain stand-in for Lottie's text document parser, under its shrunk name.
package b.c.a.e0;

import b.c.a.e0.h0.c;

public class e implements g0<String> {
    public static final e a = new e();

    @Override
    public String a(c reader, float scale) {
        return String.valueOf(reader.nextValue());
    }
}
