/*
 * Abstract base that holds twelve views of a registration form as public final fields: a country
 * row with its code and name texts, phone, password and captcha inputs each paired with an icon,
 * an agreement check box with its text, and a register button. A subclass finds the views and
 * calls the protected constructor, which passes the component, root and field count to
 * ViewDataBinding and then stores each view once. Nothing here reads or changes the views;
 * behaviour belongs to the code that uses the fields.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The register form: country, phone, password, captcha image and the agreement box.
 */
public abstract class LoginFormBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutCountry;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvCountryName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivClearPhone;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ImageView ivPasswordToggle;
    @NonNull
    public final EditText etCaptcha;
    @NonNull
    public final ImageView ivCaptcha;
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final Button btnRegister;

    /**
     * Three EditText and three ImageView parameters alternate, so the order of the arguments, not
     * their types, decides which field each view reaches.
     */
    protected LoginFormBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout layoutCountry
            , TextView tvCountryCode
            , TextView tvCountryName
            , EditText etPhone
            , ImageView ivClearPhone
            , EditText etPassword
            , ImageView ivPasswordToggle
            , EditText etCaptcha
            , ImageView ivCaptcha
            , CheckBox cbAgreement
            , TextView tvAgreement
            , Button btnRegister
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutCountry = layoutCountry;
        this.tvCountryCode = tvCountryCode;
        this.tvCountryName = tvCountryName;
        this.etPhone = etPhone;
        this.ivClearPhone = ivClearPhone;
        this.etPassword = etPassword;
        this.ivPasswordToggle = ivPasswordToggle;
        this.etCaptcha = etCaptcha;
        this.ivCaptcha = ivCaptcha;
        this.cbAgreement = cbAgreement;
        this.tvAgreement = tvAgreement;
        this.btnRegister = btnRegister;
    }
}
