/*
 * A pull-to-refresh header that inflates a layout holding a progress ring and a tip label, pins it
 * to its own bottom edge, and reacts to the RefreshHeaderListener callbacks. While the user pulls,
 * onPullOffset switches the ring to determinate mode and turns the pull distance into the ring's
 * start angle. onStateChanged sets the tip text for states 1, 2 and 3, and state 3 also starts the
 * spinning mode. Once the state is 3, pull offsets are ignored so they don't stop the spin.
 */
package com.solvotec.xxrefreshview.header;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.solvotec.xxrefreshview.RefreshHeaderListener;

public class XXRefreshDefaultHeader extends RelativeLayout implements RefreshHeaderListener {
    protected final String TAG = XXRefreshDefaultHeader.class.getSimpleName();
    private TextView tipText;
    private RefreshCircleAProgressBar progressBar;
    private int angle;
    private int state;

    /**
     * Divisor that turns pull offset into degrees; at 1, each unit of offset is one degree.
     */
    int dragRatio = 1;

    public XXRefreshDefaultHeader(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public XXRefreshDefaultHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public XXRefreshDefaultHeader(@NonNull Context context, @Nullable AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with a null root, so the layout params come from lp when the view is added
        // below.
        RelativeLayout rl = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.xxrefresh_default_header, null);
        progressBar = rl.findViewById(R.id.xxrefresh_default_progress_bar);
        tipText = rl.findViewById(R.id.xxrefresh_default_header_tv);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(rl, 0,lp);
    }

    @Override
    public void onScrollChanged(int l, int t) {
        Log.i(TAG, "--" + l + "--" + t);
    }


    @Override
    public void onPullOffset(int offset) {
        // While refreshing, the indeterminate spin must not be switched back to determinate mode.
        if (state == 3) return;
        Log.i(TAG, "--" + offset);
        progressBar.setmIndeterminate(false);
        // This evaluates as ((-offset) / dragRatio) % 360, and Java's remainder keeps the sign.
        // For example, offset 400 with ratio 1 gives -400 % 360 = -40.
        angle = -offset / dragRatio % 360;
        progressBar.setStartAngle(angle);
    }

    @Override
    public void onStateChanged(int s) {
        // The state is stored before the switch so that the guard in onPullOffset sees it. Values
        // other than 1, 2 and 3 are stored but leave the text unchanged.
        state = s;
        switch (s) {
            case 1://下拉
                tipText.setText("下拉可以刷新");
                break;
            case 2:
                tipText.setText("释放可以刷新");
                break;
            case 3:
                tipText.setText("正在刷新");
                progressBar.setmIndeterminate(true);
                break;
        }
    }
}
