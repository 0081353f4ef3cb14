// Plain stand-in for Lottie's point parser, under its shrunk name: an [x, y] pair times the scale.
package b.c.a.e0;

import android.graphics.PointF;

import java.util.List;

import b.c.a.e0.h0.c;

public class v implements g0<PointF> {
    public static final v a = new v();

    @Override
    public PointF a(c reader, float scale) {
        List<?> xy = (List<?>) reader.nextValue();
        return new PointF(((Number) xy.get(0)).floatValue() * scale, ((Number) xy.get(1)).floatValue() * scale);
    }
}
