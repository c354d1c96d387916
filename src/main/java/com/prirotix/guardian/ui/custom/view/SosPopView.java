/*
 * Builds popup content from an inflated layout with a title, a body and an icon. Each text setter
 * hides its TextView when given null, and otherwise sets the text and shows the view. This lets
 * one popup show a title, a body, both or neither next to the icon.
 */
package com.prirotix.guardian.ui.custom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

public class SosPopView extends LinearLayout {

    private LinearLayout contentView;
    private TextView titleView;
    private TextView bodyView;
    private ImageView iconView;

    public SosPopView(Context context) {
        super(context);
        // The layout is inflated without a parent and then added as a child, so this LinearLayout
        // only holds the inflated tree.
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.sos_popupwindow_content, null);
        titleView   = contentView.findViewById(R.id.sos_title);
        bodyView    = contentView.findViewById(R.id.sos_body);
        iconView    = contentView.findViewById(R.id.sos_icon);
        addView(contentView);
    }

    public void setBody(String body) {
        if ( body == null) {
            bodyView.setVisibility(GONE);
        }else{
            bodyView.setText(body);
            bodyView.setVisibility(VISIBLE);
        }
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
