/*
 * Holds six views of a panel showing one account: an avatar image, nick name and user name texts,
 * a copy Button, and closeButton and container, both typed as plain View. The protected
 * constructor stores each view once in a final field.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of the shared-code dialog: the pupil found and the bind and close buttons.
 */
public abstract class ActivityShareCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    /**
     * Because closeButton and container are plain Views, any view type in the layout can fill
     * them, but Button-specific calls need a cast.
     */
    @NonNull
    public final View closeButton;
    @NonNull
    public final View container;
    @NonNull
    public final Button copyButton;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView userNameText;

    protected ActivityShareCodeBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView avatarImage,
            View closeButton,
            View container,
            Button copyButton,
            TextView nickNameText,
            TextView userNameText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.closeButton = closeButton;
        this.container = container;
        this.copyButton = copyButton;
        this.nickNameText = nickNameText;
        this.userNameText = userNameText;
    }
}
