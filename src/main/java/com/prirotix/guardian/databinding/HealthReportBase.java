/*
 * Exposes the guardian profile screen's views as final fields, so screen code reads them directly.
 * Nickname, gender, birthday, role, height and weight each pair a RelativeLayout with a TextView
 * of the same stem. The avatar image, account text, health-code text with its copy Button and the
 * cancel-account RelativeLayout stand alone. A subclass maps an inflated layout and passes every
 * view to the constructor once.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The guardian's profile: avatar, account, nickname, gender, birthday, role, height, weight, health code and the cancel-account row.
 */
public abstract class HealthReportBase extends ViewDataBinding {
    /**
     * Fields are declared in the same order as the constructor parameters, which is also the slot
     * order the subclass maps them from.
     */
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final RelativeLayout nicknameLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final RelativeLayout genderLayout;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final RelativeLayout birthdayLayout;
    @NonNull
    public final TextView birthdayText;
    @NonNull
    public final RelativeLayout roleLayout;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final RelativeLayout heightLayout;
    @NonNull
    public final TextView heightText;
    @NonNull
    public final RelativeLayout weightLayout;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final TextView healthCodeText;
    @NonNull
    public final Button copyHealthCodeButton;
    @NonNull
    public final RelativeLayout cancelAccountLayout;

    /**
     * Takes 17 views after the base arguments and stores each under the field of the same name.
     * Adjacent parameters often share a type, such as genderLayout and birthdayLayout or roleText
     * and heightText, so a swapped argument compiles and puts the wrong view in a field.
     */
    protected HealthReportBase(Object bindingComponent, View root, int localFieldCount
            , ImageView avatarImage
            , TextView userNameText
            , RelativeLayout nicknameLayout
            , TextView nicknameText
            , RelativeLayout genderLayout
            , TextView genderText
            , RelativeLayout birthdayLayout
            , TextView birthdayText
            , RelativeLayout roleLayout
            , TextView roleText
            , RelativeLayout heightLayout
            , TextView heightText
            , RelativeLayout weightLayout
            , TextView weightText
            , TextView healthCodeText
            , Button copyHealthCodeButton
            , RelativeLayout cancelAccountLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.userNameText = userNameText;
        this.nicknameLayout = nicknameLayout;
        this.nicknameText = nicknameText;
        this.genderLayout = genderLayout;
        this.genderText = genderText;
        this.birthdayLayout = birthdayLayout;
        this.birthdayText = birthdayText;
        this.roleLayout = roleLayout;
        this.roleText = roleText;
        this.heightLayout = heightLayout;
        this.heightText = heightText;
        this.weightLayout = weightLayout;
        this.weightText = weightText;
        this.healthCodeText = healthCodeText;
        this.copyHealthCodeButton = copyHealthCodeButton;
        this.cancelAccountLayout = cancelAccountLayout;
    }
}
