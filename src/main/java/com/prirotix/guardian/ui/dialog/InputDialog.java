/*
 * Extends the shared confirm dialog with a single text field, set up in onCreate, that callers can
 * prefill and read back.
 */
package com.prirotix.guardian.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;

import com.prirotix.guardian.R;
import com.fenlatra.base.ConfirmDialog;

public class InputDialog extends ConfirmDialog{

    EditText input;
    public InputDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Null or empty text is ignored and leaves the field unchanged; otherwise the cursor moves to
     * the end. Call this only after onCreate, because input is assigned there, and the same
     * applies to getInput.
     */
    public void setInputText(String text) {
        if (!TextUtils.isEmpty(text)) {
            input.setText(text);
            input.setSelection(input.length());
        }
    }

    public String getInput(){
        return input.getText().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_dialog);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        input = findViewById(R.id.input);
        setMessageRes(R.string.input_new_name);
    }
}
