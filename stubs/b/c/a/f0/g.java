// Plain stand-in for Lottie's utilities, under its shrunk name: c() is the screen's dp scale.
package b.c.a.f0;

import android.content.res.Resources;

public class g {
    public static float c() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
