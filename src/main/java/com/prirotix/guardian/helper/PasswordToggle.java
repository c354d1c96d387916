/*
 * Binds a view so that a password field shows its text only while that view is held down. The
 * view's background switches between eye-open and eye-closed images to match.
 */
package com.prirotix.guardian.helper;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.prirotix.guardian.R;

public class PasswordToggle {

    /**
     * A view holds a single touch listener, so binding the same button again replaces the earlier
     * one.
     */
    public static void bindPasswordToggle(View btnToggle, EditText edtPassword) {
        // 设置默认情况下 自动隐藏密码框内的密码
        edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        btnToggle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:    //按下时
                        edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        edtPassword.setSelection(edtPassword.getText().length()); // 光标移到末尾
                        btnToggle.setBackgroundResource(R.mipmap.ic_pwd_eye_on);
                        break;
                    // Cancel shares the release branch so that a gesture taken over by a parent
                    // still re-masks the text and resets the icon.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:    //松开时
                        edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        edtPassword.setSelection(edtPassword.getText().length()); // 光标移到末尾
                        btnToggle.setBackgroundResource(R.mipmap.ic_pwd_eye_off);
                        break;
                }
                // Returning true consumes every touch, so click listeners on btnToggle never fire.
                // Actions other than press, release and cancel change nothing.
                return true;
            }
        });
    }
}
