/*
 * An image view that clips its content to a rectangle with fixed 15-pixel rounded corners.
 * onLayout records the size, and onDraw builds a path from it and clips the canvas before the
 * image is drawn. Below API 18 a software layer is used, since clipPath is not supported on
 * hardware-accelerated canvases there.
 */
package com.prirotix.mall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class RoundAngleImageView extends AppCompatImageView {

    float viewWidth;
    float viewHeight;

    /**
     * The constructors chain into each other, so the layer check runs up to three times and just
     * sets the same layer type again.
     */
    public RoundAngleImageView(Context context) {
        this(context, null);
        applySoftwareLayerType(context, null);
    }

    public RoundAngleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        applySoftwareLayerType(context, attrs);

    }

    public RoundAngleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applySoftwareLayerType(context, attrs);
    }

    private void applySoftwareLayerType(Context context, AttributeSet attrs) {
        // Enable different rendering method whenever it's necessary
        if (Build.VERSION.SDK_INT < 18) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Clipping is applied only when the width is at least 15 and the height above 15; smaller
        // views draw unclipped, and so do views before their first layout, when both sizes are 0.
        // For a 100×60 view, each edge runs between inset points such as (15,0)–(85,0), and each
        // quadratic curve uses the true corner as its control point, e.g. (100,0) for the
        // top-right.
        if (viewWidth >= 15 && viewHeight > 15) {
            Path path = new Path();
            path.moveTo(15, 0);
            path.lineTo(viewWidth - 15, 0);
            path.quadTo(viewWidth, 0, viewWidth, 15);
            path.lineTo(viewWidth, viewHeight - 15);
            path.quadTo(viewWidth, viewHeight, viewWidth - 15, viewHeight);
            path.lineTo(15, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - 15);
            path.lineTo(0, 15);
            path.quadTo(0, 0, 15, 0);
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Stored for onDraw, which has no other source for the size.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
