/*
 * Dialog with a multi-line text field for entering a device name, with a prompt; touches outside
 * do not close it.
 */
package com.prirotix.guardian.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;

import com.prirotix.guardian.R;

/**
 * 文本框输入对话框
 */
public class NameInputDialog extends com.fenlatra.base.ConfirmDialog {

    EditText inputView;

    /**
     * Works only after onCreate. It puts the cursor after the last character, for example at 5 for
     * "Alpha", or at 0 for a null or empty text.
     */
    public void setInputText(String text) {
        inputView.setText(text);
        inputView.setSelection(TextUtils.isEmpty(text) ? 0 : text.length());
    }

    /**
     * Returns the field's current text, which is an empty string when nothing was typed.
     */
    public String getInputText() {
        return inputView.getText().toString();
    }

    public NameInputDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.dialog_edittext_multilines);
        setCanceledOnTouchOutside(false);
        inputView = findViewById(R.id.et_content);
        setMessageRes(R.string.input_device_name);
    }

}
