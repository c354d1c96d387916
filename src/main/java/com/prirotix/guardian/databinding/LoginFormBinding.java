/*
 * Abstract base that exposes seven views as public final fields: two text views, two text inputs,
 * an image and two buttons. A subclass collects the views and passes them in parameter order; the
 * base only stores them and forwards the component, root and field count to ViewDataBinding.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The SMS code form: country, phone with its clear icon, code, send and next buttons.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final EditText usernameInput;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final Button registerButton;

    /**
     * The two EditText parameters, third and fifth, share a type, so swapping them would compile;
     * callers must follow positions, not names.
     */
    protected LoginFormBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , TextView hintText
            , EditText passwordInput
            , ImageView avatarImage
            , EditText usernameInput
            , Button loginButton
            , Button registerButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.hintText = hintText;
        this.passwordInput = passwordInput;
        this.avatarImage = avatarImage;
        this.usernameInput = usernameInput;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
    }
}
