package com.fenlatra.view.systemHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A row of children of which exactly one is checked. A tap checks the child and reports its index.
 */
public class CustomSingleCheckLayout extends LinearLayout {
    private OnClickChildListener onClickChildListener;

    public CustomSingleCheckLayout(Context context) {
        super(context);
    }

    public CustomSingleCheckLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> {
            int index = indexOfChild(v);
            setCheckedIndex(index);
            if (onClickChildListener != null) onClickChildListener.onClickChild(index);
        });
    }

    /**
     * Checks child {@code index} and unchecks the others, without calling the listener.
     */
    public void setCheckedIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == index);
            if (child instanceof Checkable) ((Checkable) child).setChecked(i == index);
        }
    }

    public void setOnClickChildListener(OnClickChildListener listener) {
        onClickChildListener = listener;
    }

    public interface OnClickChildListener {
        void onClickChild(int index);
    }
}
