package com.fenlatra.view.progressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the drawn progress views: keeps progress and max; subclasses draw them.
 */
public abstract class BaseProgressBar extends View {
    protected int progress;
    private int max = 100;
    private ValueAnimator animator;

    public BaseProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract void initPaints();

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Moves the progress from its current value to {@code progress} over a short animation.
     */
    public void setProgressWithAnimation(int progress) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getProgress(), progress);
        animator.setDuration(800);
        animator.addUpdateListener(a -> setProgress((int) a.getAnimatedValue()));
        animator.start();
    }
}
