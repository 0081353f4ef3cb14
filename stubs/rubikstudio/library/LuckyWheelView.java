// Small working replacement for a lucky-wheel library's view (not served): draws its slots as pie
// segments, turns to the slot it is started for and reports that slot (counted from 1) when it stops.
package rubikstudio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.model.LuckyItem;

public class LuckyWheelView extends View {
    /** Told the slot the wheel stopped on. */
    public interface a {
        void a(int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private List<LuckyItem> items = new ArrayList<>();
    private a listener;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<LuckyItem> data) {
        items = data;
        invalidate();
    }

    public void setLuckyRoundItemSelectedListener(a selectedListener) {
        listener = selectedListener;
    }

    /** Spins a few whole turns and stops with the slot (from 1) under the pointer at the top. */
    public void startLuckyWheelWithTargetIndex(final int position) {
        float sweep = 360f / items.size();
        float target = 360f * 4 + (360f - (position - 1) * sweep - sweep / 2) - 90f;
        ObjectAnimator spin = ObjectAnimator.ofFloat(this, View.ROTATION, getRotation() % 360, target);
        spin.setDuration(3000);
        spin.setInterpolator(new DecelerateInterpolator());
        spin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.a(position);
                }
            }
        });
        spin.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        bounds.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float sweep = 360f / items.size();
        paint.setTextSize(size / 14);
        for (int i = 0; i < items.size(); i++) {
            paint.setColor(items.get(i).color);
            canvas.drawArc(bounds, i * sweep, sweep, true, paint);
            double middle = Math.toRadians(i * sweep + sweep / 2);
            paint.setColor(Color.WHITE);
            canvas.drawText(items.get(i).topText, bounds.centerX() + (float) Math.cos(middle) * size / 3,
                    bounds.centerY() + (float) Math.sin(middle) * size / 3, paint);
        }
    }
}
