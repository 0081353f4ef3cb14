// Small working replacement for a styled-toast library (not served), under the shrunk names this
// app calls: a(context, text, duration, style, withIcon) makes a plain toast of the text (style and
// icon are not drawn).
package b.l.a.a;

import android.content.Context;
import android.widget.Toast;

public class a {
    public static Toast a(Context context, CharSequence text, int duration, int style, boolean withIcon) {
        return Toast.makeText(context, text, duration);
    }
}
