/*
 * Keeps the left, top and right system window insets to itself and lets the stock RelativeLayout
 * handling see only the bottom one. The fitSystemWindows path (API 19) and the onApplyWindowInsets
 * path (API 20 and up) both copy the same three sides into the array, then pass the insets on with
 * those sides zeroed. Both overrides are final, so subclasses cannot change this.
 */
package com.prirotix.guardian.helper;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

/**
 * A simple extension of {@link android.widget.RelativeLayout} which stores the
 * left, top and right system insets passed to {@link #fitSystemWindows(Rect)} and
 * {@link #onApplyWindowInsets(WindowInsets)} and consumes them, passing only the
 * bottom inset on.
 */
public class InsetRelativeLayout extends RelativeLayout {

    /**
     * Index 0 is left, 1 top and 2 right, in pixels; index 3 is never written, and the values are
     * overwritten on each inset pass.
     */
    private int[] systemInsets = new int[4];

    @SuppressWarnings("UnusedDeclaration")
    public InsetRelativeLayout(final Context context) {
        super(context);
    }

    @SuppressWarnings("UnusedDeclaration")
    public InsetRelativeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("UnusedDeclaration")
    public InsetRelativeLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    @TargetApi(19)
    protected final boolean fitSystemWindows(final Rect insets) {
        if (Build.VERSION.SDK_INT >= 19) {
            // store the system insets
            systemInsets[0] = insets.left;
            systemInsets[1] = insets.top;
            systemInsets[2] = insets.right;
            // Zeroing after copying means super sees only the bottom, so (0, 72, 0, 144) reaches
            // it as (0, 0, 0, 144).
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    @TargetApi(20)
    @Override
    public final WindowInsets onApplyWindowInsets(final WindowInsets insets) {
        WindowInsets newInsets = insets;
        if (Build.VERSION.SDK_INT >= 20) {
            // store the system insets
            systemInsets[0] = insets.getSystemWindowInsetLeft();
            systemInsets[1] = insets.getSystemWindowInsetTop();
            systemInsets[2] = insets.getSystemWindowInsetRight();

            // WindowInsets is immutable, so replaceSystemWindowInsets builds a new object and the
            // caller's insets stay as they were; whatever super returns is passed back.
            newInsets = super.onApplyWindowInsets(newInsets.replaceSystemWindowInsets(
                    0,
                    0,
                    0,
                    insets.getSystemWindowInsetBottom()
            ));
        }
        return newInsets;
    }

}
