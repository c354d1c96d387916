/*
 * Wraps an inflated layout that holds an icon and a title inside a LinearLayout. Callers build it
 * from a Context, then set an icon resource and an optional title, and a null title hides the
 * text.
 */
package com.prirotix.guardian.ui.custom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

public class FootPrintPopView extends LinearLayout {


    private LinearLayout contentView;
    private TextView titleView;
    private ImageView iconView;

    public FootPrintPopView(Context context) {
        super(context);
        // The layout is inflated with a null parent, so its root layout params are not applied.
        // The inflated tree is then added as this view's child.
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.foot_print_item, null);
        titleView   = contentView.findViewById(R.id.sos_title);
        iconView    = contentView.findViewById(R.id.sos_icon);
        addView(contentView);
    }

    public void setIcon(int icon) {
        iconView.setImageResource(icon);
    }

    public void setTitle(String title){
        if ( title == null) {
            titleView.setVisibility(GONE);
        }else{
            titleView.setText(title);
            titleView.setVisibility(VISIBLE);
        }
    }
}
