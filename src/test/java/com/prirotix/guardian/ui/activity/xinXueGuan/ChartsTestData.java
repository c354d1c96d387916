/*
 * Renders a chart view onto a bitmap-backed canvas and reads back, through Robolectric's
 * ShadowCanvas, the texts it drew, so that chart tests can compare axis labels.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.List;

/**
 * What a chart view draws.
 */
public final class ChartsTestData {
    /**
     * No instances are made; only the static helper is used.
     */
    private ChartsTestData() {
    }

    /** The texts the view draws, in drawing order. */
    public static List<String> drawnTexts(View view) {
        // Width and height are raised to at least 1 because Bitmap.createBitmap rejects zero
        // sizes, which a view that has not been laid out reports.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        // Each recorded text event is one drawText call on this fresh canvas, so earlier draws of
        // the view are not included.
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }
}
