// Plain stand-in for Lottie's keyframes parser, under its shrunk name: one keyframe per value.
package b.c.a.e0;

import java.util.ArrayList;
import java.util.List;

import b.c.a.e0.h0.c;

public class q_2 {
    public static <T> List<b.c.a.g0.a<T>> a(c reader, b.c.a.g composition, float scale, g0<T> parser, boolean multiDimensional) {
        List<b.c.a.g0.a<T>> keyframes = new ArrayList<>();
        while (reader.hasNext()) {
            keyframes.add(new b.c.a.g0.a<>(parser.a(reader, scale)));
        }
        return keyframes;
    }
}
