// Plain stand-in for Lottie's JSON reader, under its shrunk name: it hands out parsed values in order.
package b.c.a.e0.h0;

import java.util.List;

public class c {
    private final List<?> values;
    private int next;

    public c(List<?> values) {
        this.values = values;
    }

    public boolean hasNext() {
        return next < values.size();
    }

    public Object nextValue() {
        return values.get(next++);
    }
}
