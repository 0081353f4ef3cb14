// Small working replacement for a progress HUD library (not served), under the shrunk names this
// app calls: a dialog with a spinning wheel and a label; c() shows it and a() hides it.
package b.k.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class f {
    public enum b_2 { SPIN_INDETERMINATE }

    public final a a;
    /** Spin speed. */
    public int f_3 = 1;
    /** How much the screen behind is dimmed, 0 to 1. */
    public float b_4;

    public f(Context context) {
        a = new a(context);
    }

    /** Sets the style; the wheel is the only one. */
    public f b(b_2 style) {
        return this;
    }

    public f c() {
        if (!a.isShowing()) {
            a.getWindow().setDimAmount(b_4);
            a.show();
        }
        return this;
    }

    public void a() {
        if (a.isShowing()) {
            a.dismiss();
        }
    }

    public static class a extends Dialog {
        /** The label, shown under the wheel. */
        public String f;
        public TextView d_3;

        a(Context context) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(48, 48, 48, 48);
            box.setBackgroundColor(0xCC000000);
            box.addView(new ProgressBar(getContext()));
            d_3 = new TextView(getContext());
            d_3.setTextColor(Color.WHITE);
            d_3.setText(f);
            box.addView(d_3);
            setContentView(box);
        }
    }
}
