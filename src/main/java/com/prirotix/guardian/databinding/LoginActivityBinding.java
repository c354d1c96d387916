/*
 * Abstract base that keeps eight login views as public final fields: two text inputs, two icons, a
 * button and three text views. A subclass locates them and passes them in the constructor's
 * parameter order, after the binding component, root and local field count, which go unchanged to
 * ViewDataBinding. Swapping two arguments of the same type would still compile but would wire the
 * wrong view to a field.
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
 * The password login form: user name, password with its eye, links and the agreement line.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final ImageView ivClearUserName;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ImageView ivPasswordEye;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvAgreement;

    protected LoginActivityBinding(Object bindingComponent, View root, int localFieldCount
            , EditText etUserName
            , ImageView ivClearUserName
            , EditText etPassword
            , ImageView ivPasswordEye
            , Button btnLogin
            , TextView tvForgetPassword
            , TextView tvRegister
            , TextView tvAgreement
    ) {
        // Runs first; each final field below is then assigned exactly once.
        super(bindingComponent, root, localFieldCount);
        this.etUserName = etUserName;
        this.ivClearUserName = ivClearUserName;
        this.etPassword = etPassword;
        this.ivPasswordEye = ivPasswordEye;
        this.btnLogin = btnLogin;
        this.tvForgetPassword = tvForgetPassword;
        this.tvRegister = tvRegister;
        this.tvAgreement = tvAgreement;
    }
}
