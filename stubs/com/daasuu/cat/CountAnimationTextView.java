// Small working replacement for a counting text view library (not served): setValue(from, to)
// counts the shown number from one value to the other over the set duration.
package com.daasuu.cat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountAnimationTextView extends AppCompatTextView {
    private final ValueAnimator animator = new ValueAnimator();

    public CountAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.addUpdateListener(animation -> setText(String.valueOf(animation.getAnimatedValue())));
    }

    public void setDuration(long millis) {
        animator.setDuration(millis);
    }

    public void setValue(int from, int to) {
        animator.cancel();
        animator.setIntValues(from, to);
        setText(String.valueOf(from));
        animator.start();
    }
}
