package com.fenlatra.view.systemHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The tab bar of the main screen; the unread dot beside a tab is a CustomNotifyView.
 */
public class DotRadioGroup extends RadioGroup {

    public DotRadioGroup(Context context) {
        super(context);
    }

    public DotRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OnCheckedChangeListener listener;

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * Checks the button without telling the listener.
     */
    public void setCheckWithoutNotif(int id) {
        super.setOnCheckedChangeListener(null);
        check(id);
        super.setOnCheckedChangeListener(listener);
    }
}
