/*
 * A small popup with two text choices that reports which one was tapped. initView inflates and
 * binds the layout, sizes the window to its content, makes it focusable and gives it a background
 * and, from API 21, elevation; each choice first dismisses the popup and then calls the listener,
 * if one is set.
 */
package com.prirotix.guardian.ui.popup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.TextPairBinding2;

public class VoiceActionPopup extends PopupWindow {
    private TextPairBinding2 binding;
    private Context context;
    private ActionListener listener;

    public interface ActionListener {
        void onActionSelected(int option);
    }

    public VoiceActionPopup(Context context) {
        super(context);
        // The context must be stored before initView, which reads it through getContext.
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_alarm_setting_menu, null);
        binding = DataBindingUtil.bind(view);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_popup_window_gray));

        if (Build.VERSION.SDK_INT >= 21) {
            setElevation(20);
        }

        binding.textSecond.setOnClickListener(view1 -> {
            dismiss();
            // The second text reports option 0 and the first text option 1.
            if (listener != null) listener.onActionSelected(0);
        });

        binding.textFirst.setOnClickListener(view1 -> {
            dismiss();
            if (listener != null) listener.onActionSelected(1);
        });
    }

    public Context getContext() {
        return context;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }
}
