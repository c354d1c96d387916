// Stand-in for the zxing capture module (com.google.zxing.activity), a scan screen that is not
// served. The camera is a device: a run or a test hands its frames to onPreviewFrame, and each
// frame is decoded with the served zxing core. The text found goes back as bytes in the result
// extra "result".
package com.google.zxing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class CaptureActivity extends AppCompatActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView title;
    private TextView titleMenu;
    /** False from a decoded frame until restartPreviewAfterDelay resumes decoding. */
    private boolean decoding = true;

    public static Intent getNameIntent(Context context, String title) {
        return new Intent(context, CaptureActivity.class).putExtra("title", title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int bar = (int) (48 * getResources().getDisplayMetrics().density);
        RelativeLayout titleBar = new RelativeLayout(this);
        titleBar.setBackgroundColor(0xFF1E88E5);
        TextView back = barText("返回", RelativeLayout.ALIGN_PARENT_START);
        back.setOnClickListener(v -> finish());
        title = barText(getIntent().getStringExtra("title"), RelativeLayout.CENTER_IN_PARENT);
        titleMenu = barText("记录", RelativeLayout.ALIGN_PARENT_END);
        titleMenu.setVisibility(View.GONE);
        titleBar.addView(back);
        titleBar.addView(title);
        titleBar.addView(titleMenu);

        FrameLayout preview = new FrameLayout(this);
        preview.setBackgroundColor(Color.BLACK);
        TextView hint = new TextView(this);
        hint.setText("将二维码放入框内，即可自动扫描");
        hint.setTextColor(Color.WHITE);
        preview.addView(hint, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar, new LinearLayout.LayoutParams(-1, bar));
        root.addView(preview, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
    }

    private TextView barText(String text, int rule) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 0, 24, 0);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -1);
        params.addRule(rule);
        view.setLayoutParams(params);
        return view;
    }

    public View getTitleMenu() {
        return titleMenu;
    }

    public TextView getmTitle() {
        return title;
    }

    /** A frame from the camera. Frames that hold no code are dropped. */
    public void onPreviewFrame(Bitmap frame) {
        if (!decoding) {
            return;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        String text;
        try {
            text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (NotFoundException e) {
            return;
        }
        decoding = false;
        onScanSucceed(text);
    }

    public void restartPreviewAfterDelay(long delayMillis) {
        handler.postDelayed(() -> decoding = true, delayMillis);
    }

    /** Returns the text to the caller and closes the scanner. */
    protected void onScanSucceed(String result) {
        setResult(RESULT_OK, new Intent().putExtra("result", result.getBytes()));
        finish();
    }
}
