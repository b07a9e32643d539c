/*
 * Draws only a fixed blue 270-degree arc turned by an endless one-second animator; it paints no
 * avatar image, unlike the library view, which shows the image inside its ring.
 */
package xyz.schwaab.avvylib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Small replacement for the avvylib avatar view, which no registry here serves: a ring whose arc
 * turns while it is animating, used as a loading indicator.
 */
public class AvatarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float angle;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(8f);
        this.paint.setColor(0xFF1565C0);
        this.animator.setDuration(1000);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addUpdateListener(a -> {
            this.angle = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void setAnimating(boolean animating) {
        if (animating) {
            this.animator.start();
        } else {
            this.animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = this.paint.getStrokeWidth();
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, this.angle, 270f, false, this.paint);
    }
}
