// Stand-in for the zbar camera library's preview view (com.yanzhenjie.zbar.camera). The camera is
// a device: a run or a test hands its frames to onPreviewFrame, and while the preview runs each
// frame is decoded with the served zxing core, the text going to the ScanCallback.
package com.yanzhenjie.zbar.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class CameraPreview extends FrameLayout {
    private ScanCallback callback;
    private boolean running;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setScanCallback(ScanCallback callback) {
        this.callback = callback;
    }

    public boolean start() {
        running = true;
        return true;
    }

    public void stop() {
        running = false;
    }

    /** A frame from the camera. Frames that hold no code are dropped. */
    public void onPreviewFrame(Bitmap frame) {
        if (!running || callback == null) {
            return;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            callback.onScanResult(new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText());
        } catch (NotFoundException e) {
            // no code in this frame
        }
    }
}
