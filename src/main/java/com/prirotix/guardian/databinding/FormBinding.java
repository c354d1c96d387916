/*
 * Holds the views of a watch details form: model, version and IMEI texts, an ICCID input, a guide
 * text and a confirm button. A concrete subclass maps the views from the layout and passes them
 * once to the constructor; each field is final.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The watch's model, version and IMEI, and a field for its ICCID.
 */
public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView guideButton;
    @NonNull
    public final EditText iccidInput;
    @NonNull
    public final TextView imeiText;
    @NonNull
    public final TextView modelText;
    @NonNull
    public final TextView versionText;

    /**
     * Four of the six parameters are TextViews, so only their order decides which text each field
     * gets.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button confirmButton
            , TextView guideButton
            , EditText iccidInput
            , TextView imeiText
            , TextView modelText
            , TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.guideButton = guideButton;
        this.iccidInput = iccidInput;
        this.imeiText = imeiText;
        this.modelText = modelText;
        this.versionText = versionText;
    }
}
