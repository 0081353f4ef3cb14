// Small working replacement for a flip-clock library's count-down view (not served), under the
// shrunk names this app calls. It shows days, hours, minutes and seconds as two digits each; every
// unit is a RelativeLayout of [first digit, second digit, label] in one horizontal LinearLayout.
// a_4 is the running timer, b_4 the listener (b() near the end, a() at the end), c the tick
// interval and d the seconds left at which b() fires; c() zeroes the clock, and b(clock, ms)
// shows the time left.
package com.asp.fliptimerviewlibrary;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrora.earning.R;

public class CountDownClock extends LinearLayout {
    public interface Listener {
        void a();

        void b();
    }

    public CountDownTimer a_4;
    public Listener b_4;
    public long c = 1000;
    public int d = 5;
    private final CountDownDigit[] digits = new CountDownDigit[8];

    public CountDownClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout units = new LinearLayout(context);
        String[] labels = {"Days", "Hours", "Minutes", "Seconds"};
        for (int unit = 0; unit < labels.length; unit++) {
            RelativeLayout group = new RelativeLayout(context);
            for (int place = 0; place < 2; place++) {
                CountDownDigit digit = new CountDownDigit(context);
                digit.setId(unit == 0 ? (place == 0 ? R.id.firstDigitDays : R.id.secondDigitDays) : generateViewId());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                if (place == 1) {
                    params.addRule(RelativeLayout.RIGHT_OF, digits[unit * 2].getId());
                }
                group.addView(digit, params);
                digits[unit * 2 + place] = digit;
            }
            TextView label = new TextView(context);
            label.setText(labels[unit]);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, digits[unit * 2].getId());
            group.addView(label, params);
            group.setPadding(12, 0, 12, 0);
            units.addView(group);
        }
        addView(units);
    }

    public void c() {
        b(this, 0);
    }

    public static void b(CountDownClock clock, long millisLeft) {
        long seconds = millisLeft / 1000;
        long[] values = {seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60};
        for (int unit = 0; unit < values.length; unit++) {
            long value = Math.min(values[unit], 99);
            clock.digits[unit * 2].setText(String.valueOf(value / 10));
            clock.digits[unit * 2 + 1].setText(String.valueOf(value % 10));
        }
    }
}
