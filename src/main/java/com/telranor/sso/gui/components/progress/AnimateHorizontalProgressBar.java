/*
 * Custom view that draws a rounded track and a rounded fill in proportion to a progress value.
 * setProgress stores the target and starts a ValueAnimator from the value shown now; each update
 * writes shownProgress and calls invalidate. onDraw reads only shownProgress, so the drawing
 * follows the animation rather than the target. Colours come from attributes or setColors, and the
 * corner radius only from attributes.
 */
package com.telranor.sso.gui.components.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

/**
 * Horizontal bar with rounded ends whose filled part grows or shrinks to a new progress (0-100)
 * with a short animation.
 */
public class AnimateHorizontalProgressBar extends View {

    private static final int MAX = 100;
    private static final long ANIMATION_DURATION = 600L;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float cornerRadius = 0f;
    /**
     * The target, always 0 to 100; shownProgress is the float value actually drawn.
     */
    private int progress = 0;
    private float shownProgress = 0f;
    /**
     * At most one animation runs at a time; this stays null until the first setProgress.
     */
    private ValueAnimator animator;

    public AnimateHorizontalProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public AnimateHorizontalProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimateHorizontalProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Used when there are no attributes, or when a colour attribute is missing.
        int backgroundColor = Color.LTGRAY;
        int progressColor = Color.DKGRAY;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimateHorizontalProgressBar);
            try {
                backgroundColor = a.getColor(R.styleable.AnimateHorizontalProgressBar_ahp_backgroundColor, backgroundColor);
                progressColor = a.getColor(R.styleable.AnimateHorizontalProgressBar_ahp_progressColor, progressColor);
                cornerRadius = a.getDimension(R.styleable.AnimateHorizontalProgressBar_ahp_cornerRadius, 0f);
            } finally {
                a.recycle();
            }
        }
        backgroundPaint.setColor(backgroundColor);
        progressPaint.setColor(progressColor);
    }

    /**
     * The value is clamped to 0-100; the bar animates from what it shows now to the new value.
     */
    public void setProgress(int value) {
        progress = Math.max(0, Math.min(MAX, value));
        if (animator != null) {
            // Cancelled first, so two animators never both write shownProgress. A run from 30 to
            // 80 stopped at 55 and then set to 20 animates from 55 to 20.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(shownProgress, progress);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            shownProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setColors(@ColorInt int progressColor, @ColorInt int backgroundColor) {
        progressPaint.setColor(progressColor);
        backgroundPaint.setColor(backgroundColor);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row must not keep animating; it jumps to the final value instead.
        if (animator != null) {
            animator.cancel();
            shownProgress = progress;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Padding that leaves no width or height means nothing is drawn.
        if (right <= left || bottom <= top) {
            return;
        }
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint);
        // Example: an inner width of 200 px with shownProgress 25 gives a 50 px fill.
        float filled = (right - left) * shownProgress / MAX;
        if (filled > 0f) {
            rect.set(left, top, left + filled, bottom);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, progressPaint);
        }
    }
}
