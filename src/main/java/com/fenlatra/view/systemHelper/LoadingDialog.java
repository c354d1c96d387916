package com.fenlatra.view.systemHelper;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * The loading dialog of BaseDialog: its message may be set before the dialog is first shown.
 */
public class LoadingDialog extends picker.dialog.LoadingDialog {
    /** Type 0 shows the spinner; other types show the message alone. */
    private int type;
    private CharSequence message;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
        if (isCreated()) apply();
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        if (isCreated()) apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apply();
    }

    private boolean isCreated() {
        return findViewById(R.id.tv_message) != null;
    }

    private void apply() {
        findViewById(R.id.loading_progress).setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        TextView messageView = findViewById(R.id.tv_message);
        messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
        messageView.setText(message);
    }
}
