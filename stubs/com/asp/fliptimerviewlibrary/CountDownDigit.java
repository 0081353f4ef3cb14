// Small working replacement for a flip-clock library's digit (not served): shows one digit.
package com.asp.fliptimerviewlibrary;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class CountDownDigit extends TextView {
    public CountDownDigit(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(24);
        setText("0");
    }
}
