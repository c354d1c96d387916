package com.prirotix.guardian.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmaps drawn from views, turned, joined and saved.
 */
public class ViewBitmapUtils {
    /**
     * Draws the view into a bitmap of its size. A view not laid out yet (made in code for a map
     * marker) is measured at the size it wants first.
     */
    public static Bitmap toBitmap(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes the bitmap as JPEG at the given quality, making the file's folders. */
    public static void saveBitmap(String path, Bitmap bitmap, int quality) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("can't make " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("can't write " + path);
            }
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The second bitmap drawn over the first, both from the top left. */
    public static Bitmap mergeBitmaps(Bitmap first, Bitmap second) {
        Bitmap merged = Bitmap.createBitmap(Math.max(first.getWidth(), second.getWidth()),
                Math.max(first.getHeight(), second.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, 0, 0, null);
        return merged;
    }
}
