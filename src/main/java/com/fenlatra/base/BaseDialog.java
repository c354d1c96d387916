/*
 * Base class for dialogs that can show a loading indicator over themselves and that close it
 * whenever the dialog is dismissed. Helpers find the owning Activity from the dialog's context and
 * compute a width of 80% of the screen for subclasses to apply.
 */
package com.fenlatra.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;

import com.fenlatra.view.systemHelper.LoadingDialog;

public abstract class BaseDialog extends Dialog {

    private LoadingDialog loadingDialog;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showLoadingRes(@StringRes int messageRes) {
        showLoading(getActivity().getString(messageRes));
    }

    /**
     * Creates the loading dialog once and reuses it on later calls, resetting its type and message
     * each time.
     */
    public void showLoading(CharSequence message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setType(0);
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    /**
     * Throws ClassCastException unless the context is a ContextThemeWrapper whose base context is
     * an Activity.
     */
    protected Activity getActivity() {
        return (Activity) (((ContextThemeWrapper) getContext()).getBaseContext());
    }

    /**
     * The cast truncates toward zero: a 1080-pixel-wide screen gives 864.
     */
    protected int getDialogWidth() {
        int width = (int) (getScreenWidth() * 0.8);
        return width;
    }

    protected int getScreenWidth() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    public void dismiss() {
        // dismissLoading is private, so subclasses cannot replace this step; it cancels the
        // indicator before the dialog closes.
        dismissLoading();
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
