package com.fenlatra.view.systemHelper;

import android.content.Context;

/**
 * The divider between the rows of a vertical list.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}
