/*
 * Draws the pink grid over the whole width, then the trace as one Path. Millimetres come from the
 * screen's horizontal dpi, so the paper scale follows the physical size the device reports.
 * setData asks for a new measure as well as a redraw, because the width depends on the number of
 * samples. pxPerSample reads data, so it is only called once data is set.
 */
package com.fenlatra.view.healthy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * An ECG trace on recording paper: 25 mm a second, grid lines every 5 mm. The samples are drawn
 * around their average, scaled so the largest swing fills half the height. The view is as wide as
 * the trace, so it scrolls inside a HorizontalScrollView.
 */
public class EcgView extends View {

    /** The samples of one recording, their average and the samples per second. */
    public static class EcgData {
        /**
         * The baseline the samples are drawn around; it is taken as given, not computed here.
         */
        public int average;
        /**
         * Samples per second, which sets the horizontal spacing.
         */
        public int sampleRate;
        public ArrayList<Integer> values;
    }

    private EcgData data;
    private final Paint gridPaint = new Paint();
    private final Paint tracePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float pxPerMm;

    public EcgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels per millimetre: 420 xdpi gives about 16.5.
        pxPerMm = getResources().getDisplayMetrics().xdpi / 25.4f;
        gridPaint.setColor(0xfff5c6c6);
        tracePaint.setColor(0xff333333);
        tracePaint.setStyle(Paint.Style.STROKE);
        tracePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setData(EcgData data) {
        this.data = data;
        requestLayout();
        invalidate();
    }

    private float pxPerSample() {
        // Spreads 25 mm per second over sampleRate samples. At 250 Hz and 16 px per mm, samples
        // are 1.6 px apart.
        return 25 * pxPerMm / data.sampleRate;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (data != null && data.values != null) {
            // Never narrower than the width offered. For example, 2500 samples at 1.6 px need 4000
            // px.
            width = Math.max(width, (int) (data.values.size() * pxPerSample()));
        }
        // The height comes from the spec as given, so wrap_content takes the parent's limit.
        setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        float grid = 5 * pxPerMm;
        for (float x = 0; x < getWidth(); x += grid) {
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        for (float y = 0; y < getHeight(); y += grid) {
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        // The grid is drawn even when there is no data.
        if (data == null || data.values == null || data.values.isEmpty()) {
            return;
        }
        // Starting at 1 keeps the scale finite when every sample equals the average.
        int swing = 1;
        for (int value : data.values) {
            swing = Math.max(swing, Math.abs(value - data.average));
        }
        float middle = getHeight() / 2f;
        // The 0.9 leaves a tenth of each half free. With height 400 and swing 200 the scale is
        // 0.9, so the largest peak sits 180 px from the middle.
        float scale = middle * 0.9f / swing;
        float step = pxPerSample();
        path.reset();
        for (int i = 0; i < data.values.size(); i++) {
            // Values above the average go up, because screen y grows downward.
            float y = middle - (data.values.get(i) - data.average) * scale;
            if (i == 0) {
                path.moveTo(0, y);
            } else {
                path.lineTo(i * step, y);
            }
        }
        canvas.drawPath(path, tracePaint);
    }
}
