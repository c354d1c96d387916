/*
 * Bottom-anchored, non-cancellable dialog that shows voice recording state as elapsed time text
 * plus a progress view that is reset, updated or hidden. The layout is inflated through data
 * binding once in the constructor; the show, update and error methods then only change views on
 * that binding. isOutsideBounds lets a touch handler test whether a point has left the image area
 * by more than a margin.
 */
package com.prirotix.guardian.widget.record.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.AudioRecordBinding;

public class LoadingDialog extends Dialog {
    private AudioRecordBinding binding;

    /**
     * context must be an Activity, since it is cast both here and in initView; any other Context
     * throws ClassCastException.
     */
    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        setOwnerActivity((Activity) context);
        initView(context);
    }

    public void initView(Context context) {
        // Inflated without a parent and then set as the content view; the binding is kept so later
        // calls can reach the text, record and image views.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_voice_recording_dialog, null, false);
        setContentView(this.binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        // Clearing the decor padding lets the full-width layout set below reach the screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full screen width, keep the current height
        dialogWindow.setLayout(dm.widthPixels, dialogWindow.getAttributes().height);
    }

    /**
     * Resets the counter to "00" and clears the record view before new updates arrive.
     */
    public void showProgress() {
        this.binding.textView.setText("00");
        this.binding.recordView.setVisibility(View.VISIBLE);
        this.binding.recordView.reset();
    }

    public void hideProgress() {
        this.binding.textView.setText(R.string.text_speech_recognition_bar);
        this.binding.recordView.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the view again in case hideProgress or showErrorMessage hid it; percentage is handed
     * to the record view unchanged.
     */
    public void updateProgress(String time, float percentage) {
        this.binding.textView.setText(time);
        this.binding.recordView.setVisibility(View.VISIBLE);
        this.binding.recordView.update(percentage);
    }

    /**
     * Same layout change as hideProgress, but with the short recording message.
     */
    public void showErrorMessage() {
        this.binding.textView.setText(getContext().getString(R.string.text_audio_time_short));
        this.binding.recordView.setVisibility(View.INVISIBLE);
    }

    /**
     * x and y are measured against the image view's size, so they must be relative to its top-left
     * corner. With a width of 200 and the 50 px margin, x of -50 or 250 is still inside while -51
     * or 251 is outside.
     */
    public boolean isOutsideBounds(int x, int y) {
        return x < -50 || x > this.binding.imageView.getWidth() + 50 || y < -50 || y > this.binding.imageView.getHeight() + 50;
    }
}
