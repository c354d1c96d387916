/*
 * Shared base for the app's screens. Each instance is registered with the default simple EventBus
 * in onCreate and unregistered in onDestroy. The class keeps a data binding for layouts set by
 * resource id, and offers toast, logging, loading-dialog, status-bar and size helpers. The loading
 * dialog is created on the first showLoading and reused after that. onDestroy dismisses it before
 * the super call.
 */
package com.fenlatra.base;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.prirotix.guardian.app.LogUtil;

import org.simple.eventbus.EventBus;

import picker.dialog.LoadingDialog;

/**
 * Base of every screen. setContentView(int) keeps the layout's binding for getBinding, and each
 * screen is registered with the EventBus while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holds the simple name of the concrete subclass, because getClass() is resolved on the
     * running object.
     */
    protected final String tag = getClass().getSimpleName();

    private ViewDataBinding binding;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy. A subclass overriding either method must call
        // super, or the bus keeps a reference to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Closes a still-showing dialog before the window goes away. This does nothing if the
        // dialog was never created.
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        View view = getLayoutInflater().inflate(layoutResID, null);
        // Layouts written for data binding give their root a String tag, so that tag is taken as
        // the sign the view can be bound. For any other layout the binding stays null, and
        // getBinding returns null.
        binding = view.getTag() instanceof String ? DataBindingUtil.bind(view) : null;
        // Calls the View overload, so this override is not entered again.
        setContentView(view);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Draws the content under the status bar, with dark status-bar icons when dark is true.
     */
    protected void setFullScreenStableDarkMode(boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            getWindow().getDecorView().setSystemUiVisibility(flags);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
    }

    protected int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, and the height then falls back to
        // 0.
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The screen height below the status bar, for a full-screen picker.
     */
    protected int getCalendarHeight() {
        // Example: a 1920 px tall screen with a 72 px status bar gives 1848.
        return getResources().getDisplayMetrics().heightPixels - getStatusBarHeight();
    }

    protected int dpToPx(float dp) {
        // The cast truncates: 1.5 dp at density 3 is 4.5 px, returned as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * The screen height below the status bar.
     */
    protected int getContentHeight() {
        return getResources().getDisplayMetrics().heightPixels - getStatusBarHeight();
    }

    /**
     * Tells the user there is nothing (more) to show.
     */
    protected void showEmptyHint(@StringRes int resId) {
        showToast(resId);
    }

    // toasts

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(@StringRes int resId) {
        showToast(getString(resId));
    }

    protected void showLongToast(@StringRes int resId) {
        // Hands the resource id straight to Toast, while showToast(int) resolves the string first.
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
    }

    protected void showSuccessToast(@StringRes int resId) {
        showToast(resId);
    }

    protected void logInfo(String tag, String msg) {
        LogUtil.logInfo(tag, msg);
    }

    // loading

    /**
     * Shows the loading dialog; cancelable lets the back key close it.
     */
    protected void showLoading(boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Set before every show, so a later call can change whether the reused dialog can be
        // cancelled.
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
    }

    /**
     * Shows the loading dialog with a message.
     */
    protected void showLoading(@StringRes int message, boolean cancelable) {
        // Showing first makes sure loadingDialog exists before setMessage.
        showLoading(cancelable);
        loadingDialog.setMessage(message);
    }

    protected void hideLoading() {
        // The null check covers a dialog that was never shown. isShowing skips one that is already
        // closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
