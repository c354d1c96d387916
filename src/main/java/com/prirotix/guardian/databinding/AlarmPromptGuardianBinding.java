/*
 * Holds the two views of a pop-up, a LinearLayout panel and the TextView for its message. Both are
 * passed to the protected constructor and stored in final fields.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The guardian-request pop-up: its panel and its text.
 */
public abstract class AlarmPromptGuardianBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView messageText;

    protected AlarmPromptGuardianBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.messageText = messageText;
    }
}
