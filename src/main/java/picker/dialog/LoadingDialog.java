/*
 * Modal loading popup whose message label stays hidden until setMessage supplies a string
 * resource. The layout is inflated in onCreate rather than in the constructor, so the view fields
 * exist only once the dialog has been created.
 */
package picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * Loading Dialog
 */
public class LoadingDialog extends Dialog {

    private TextView messageView;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.Style_Dialog_Upgrade);
    }

    /**
     * Touches outside the dialog do not cancel it, and the window is shrunk to wrap its content
     * instead of keeping the style's size.
     */
    private void initView(Context context) {
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.style_dialog_loading);
        messageView = findViewById(R.id.tv_message);
        messageView.setVisibility(View.GONE);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getContext());
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * messageView is assigned only in onCreate, so calling this before the dialog has first been
     * created leaves it null and throws NullPointerException.
     */
    public void setMessage(@StringRes int message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
    }
}
