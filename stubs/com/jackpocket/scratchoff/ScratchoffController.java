// Small working replacement for a scratch-card library (not served), under the shrunk names this
// app calls. The scratch view (a) covers the view behind (e); touching it clears circles of radius
// f through its cover. Once the share h of it is cleared, it runs d, and when i is set it takes
// the cover away (fading it when j is set). c() sizes the scratch grid for the radius; b() lays a
// fresh cover and starts listening.
package com.jackpocket.scratchoff;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ScratchoffController implements View.OnTouchListener {
    public double h = 0.5;
    public int f = 30;
    public boolean j;
    public boolean i;
    public Runnable d;
    public WeakReference<View> a;
    public WeakReference<View> e;

    private final List<float[]> touches = new ArrayList<>();
    private final Set<Long> clearedCells = new HashSet<>();
    private int cell = 15;
    private boolean thresholdReached;
    private Cover cover;

    public ScratchoffController(Context context) {
    }

    public void c() {
        cell = Math.max(1, f / 2);
    }

    public void b() {
        View scratchView = a.get();
        touches.clear();
        clearedCells.clear();
        thresholdReached = false;
        if (cover == null) {
            Drawable background = scratchView.getBackground();
            cover = new Cover(background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.GRAY);
        }
        scratchView.setBackground(cover);
        scratchView.animate().cancel();
        scratchView.setAlpha(1f);
        scratchView.setVisibility(View.VISIBLE);
        scratchView.setOnTouchListener(this);
        cover.invalidateSelf();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (thresholdReached || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE)) {
            return true;
        }
        touches.add(new float[] {event.getX(), event.getY()});
        int columns = (view.getWidth() + cell - 1) / cell;
        int rows = (view.getHeight() + cell - 1) / cell;
        for (int x = 0; x < columns; x++) {
            for (int y = 0; y < rows; y++) {
                float dx = x * cell + cell / 2f - event.getX();
                float dy = y * cell + cell / 2f - event.getY();
                if (dx * dx + dy * dy <= (float) f * f) {
                    clearedCells.add((long) x * rows + y);
                }
            }
        }
        cover.invalidateSelf();
        if (columns * rows > 0 && clearedCells.size() >= h * columns * rows) {
            thresholdReached = true;
            if (i) {
                if (j) {
                    view.animate().alpha(0f).setDuration(300).withEndAction(() -> view.setVisibility(View.INVISIBLE));
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }
            if (d != null) {
                d.run();
            }
        }
        return true;
    }

    /** The cover colour with the touched circles cut out of it. */
    private class Cover extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);

        Cover(int color) {
            paint.setColor(color);
            eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        public void draw(Canvas canvas) {
            int layer = canvas.saveLayer(null, null);
            canvas.drawRect(getBounds(), paint);
            for (float[] touch : touches) {
                canvas.drawCircle(touch[0], touch[1], f, eraser);
            }
            canvas.restoreToCount(layer);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(android.graphics.ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
