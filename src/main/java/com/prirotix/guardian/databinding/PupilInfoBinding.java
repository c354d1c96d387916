/*
 * Declares the pupil profile's views as public final fields that a subclass supplies through the
 * protected constructor, after the parent constructor has received the local field count. Most
 * rows are pairs of a layout view, typed only as View, and a TextView showing its value. The
 * health code also has a copy button, and the illness row has a layout but no text. The 23 views
 * are assigned in parameter order, so a subclass must pass them in exactly that order.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of the pupil profile: avatar, account, health code and the editable rows.
 */
public abstract class PupilInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageAvatar;
    @NonNull
    public final TextView textUserName;
    @NonNull
    public final TextView textHealthCode;
    /**
     * Typed as View, so a caller can set a click listener on it but must cast it to change its
     * text or image.
     */
    @NonNull
    public final View buttonCopyHealthCode;
    @NonNull
    public final View layoutNickname;
    @NonNull
    public final TextView textNickname;
    @NonNull
    public final View layoutRemark;
    @NonNull
    public final TextView textRemark;
    @NonNull
    public final View layoutGender;
    @NonNull
    public final TextView textGender;
    @NonNull
    public final View layoutBirthday;
    @NonNull
    public final TextView textBirthday;
    @NonNull
    public final View layoutHeight;
    @NonNull
    public final TextView textHeight;
    @NonNull
    public final View layoutWeight;
    @NonNull
    public final TextView textWeight;
    @NonNull
    public final View layoutSystolic;
    @NonNull
    public final TextView textSystolic;
    @NonNull
    public final View layoutDiastolic;
    @NonNull
    public final TextView textDiastolic;
    @NonNull
    public final View layoutWalkTarget;
    @NonNull
    public final TextView textWalkTarget;
    /**
     * Unlike the other layout rows, it has no paired TextView field.
     */
    @NonNull
    public final View layoutIllness;

    protected PupilInfoBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageAvatar,
            TextView textUserName,
            TextView textHealthCode,
            View buttonCopyHealthCode,
            View layoutNickname,
            TextView textNickname,
            View layoutRemark,
            TextView textRemark,
            View layoutGender,
            TextView textGender,
            View layoutBirthday,
            TextView textBirthday,
            View layoutHeight,
            TextView textHeight,
            View layoutWeight,
            TextView textWeight,
            View layoutSystolic,
            TextView textSystolic,
            View layoutDiastolic,
            TextView textDiastolic,
            View layoutWalkTarget,
            TextView textWalkTarget,
            View layoutIllness) {
        super(bindingComponent, root, localFieldCount);
        this.imageAvatar = imageAvatar;
        this.textUserName = textUserName;
        this.textHealthCode = textHealthCode;
        this.buttonCopyHealthCode = buttonCopyHealthCode;
        this.layoutNickname = layoutNickname;
        this.textNickname = textNickname;
        this.layoutRemark = layoutRemark;
        this.textRemark = textRemark;
        this.layoutGender = layoutGender;
        this.textGender = textGender;
        this.layoutBirthday = layoutBirthday;
        this.textBirthday = textBirthday;
        this.layoutHeight = layoutHeight;
        this.textHeight = textHeight;
        this.layoutWeight = layoutWeight;
        this.textWeight = textWeight;
        this.layoutSystolic = layoutSystolic;
        this.textSystolic = textSystolic;
        this.layoutDiastolic = layoutDiastolic;
        this.textDiastolic = textDiastolic;
        this.layoutWalkTarget = layoutWalkTarget;
        this.textWalkTarget = textWalkTarget;
        this.layoutIllness = layoutIllness;
    }
}
