/*
 * Keeps a line image, a nickname text and an email text as public final fields, set once by the
 * constructor after ViewDataBinding receives the component, root and count of observed fields.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// databinding abstract class : View DataBinding
public abstract class ImageTextBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView lineImage;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView emailText;

    /**
     * nicknameText comes before emailText, and since both are TextView the compiler does not check
     * the order.
     */
    protected ImageTextBinding2(Object bindingComponent, View root, int localFieldCount
            , ImageView lineImage
            , TextView nicknameText
            , TextView emailText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.lineImage = lineImage;
        this.nicknameText = nicknameText;
        this.emailText = emailText;
    }
}
