// Stand-in for the image-crop library (tech.gaolinfeng.imagecrop.lib), which is not served. It
// shows the picture fitted to the screen under the crop box the caller gives in screen pixels
// ("left,top,right,bottom"); on confirm it cuts that part out of the picture, masks it to a
// circle when asked, and writes it to the output path at the given quality.
package tech.gaolinfeng.imagecrop.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageCropActivity extends AppCompatActivity {
    private Bitmap source;

    public static Intent createIntent(Activity activity, String inputPath, String outputPath, String cropRect,
                                      boolean circle, int quality) {
        return new Intent(activity, ImageCropActivity.class)
                .putExtra("input", inputPath)
                .putExtra("output", outputPath)
                .putExtra("rect", cropRect)
                .putExtra("circle", circle)
                .putExtra("quality", quality);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = BitmapFactory.decodeFile(getIntent().getStringExtra("input"));
        if (source == null) {
            finish();
            return;
        }
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setBackgroundColor(Color.BLACK);
        image.setImageBitmap(source);
        Button cancel = new Button(this);
        cancel.setId(android.R.id.button2);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        Button confirm = new Button(this);
        confirm.setId(android.R.id.button1);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            if (crop()) {
                setResult(RESULT_OK, new Intent().putExtra("output", getIntent().getStringExtra("output")));
            }
            finish();
        });
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, -2, 1));
        FrameLayout root = new FrameLayout(this);
        root.addView(image, new FrameLayout.LayoutParams(-1, -1));
        root.addView(buttons, new FrameLayout.LayoutParams(-1, -2, android.view.Gravity.BOTTOM));
        setContentView(root);
    }

    /** Cuts the part of the picture under the crop box and writes it out. */
    private boolean crop() {
        String[] parts = getIntent().getStringExtra("rect").split(",");
        float[] box = new float[4];
        for (int i = 0; i < 4; i++) {
            box[i] = Float.parseFloat(parts[i].trim());
        }
        // The picture is shown fitted into the screen and centred, as FIT_CENTER draws it.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float scale = Math.min((float) metrics.widthPixels / source.getWidth(),
                (float) metrics.heightPixels / source.getHeight());
        float offsetX = (metrics.widthPixels - source.getWidth() * scale) / 2;
        float offsetY = (metrics.heightPixels - source.getHeight() * scale) / 2;
        int left = clamp((box[0] - offsetX) / scale, source.getWidth());
        int top = clamp((box[1] - offsetY) / scale, source.getHeight());
        int right = clamp((box[2] - offsetX) / scale, source.getWidth());
        int bottom = clamp((box[3] - offsetY) / scale, source.getHeight());
        if (right <= left || bottom <= top) {
            return false;
        }
        Bitmap cropped = Bitmap.createBitmap(source, left, top, right - left, bottom - top);
        boolean circle = getIntent().getBooleanExtra("circle", false);
        if (circle) {
            Bitmap round = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(round);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawOval(0, 0, round.getWidth(), round.getHeight(), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(cropped, 0, 0, paint);
            cropped = round;
        }
        try (OutputStream out = new FileOutputStream(getIntent().getStringExtra("output"))) {
            return cropped.compress(circle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                    getIntent().getIntExtra("quality", 100), out);
        } catch (IOException e) {
            return false;
        }
    }

    private static int clamp(float value, int max) {
        return (int) Math.max(0, Math.min(max, value));
    }
}
