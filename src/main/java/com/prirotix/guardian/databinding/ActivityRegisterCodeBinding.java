/*
 * Holds the views of a sign-up form. These are text inputs for a name, a phone number, a code and
 * a password; a country picker shown as a code text and a name text; a clear button for the phone
 * and a send button beside the code; and a CheckBox next to the password. Further pickers
 * (choiceButton, areaButton, firstSelectButton, secondSelectButton) follow, most paired with a
 * TextView for the picked value, along with a free-text field named relation and a submit button.
 * A subclass finds these in the layout and passes them to the constructor in field order; the
 * class keeps no input state of its own.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding of the pupil registration form: name, country, phone, SMS code, password, gender, birthday, height and weight.
 */
public abstract class ActivityRegisterCodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameInput;
    /**
     * The country button is followed by two texts, countryCodeText and countryNameText, so the
     * code and the name can be set separately.
     */
    @NonNull
    public final Button countryCodeButton;
    @NonNull
    public final TextView countryCodeText;
    @NonNull
    public final TextView countryNameText;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final Button clearPhoneButton;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final EditText passwordInput;
    /**
     * This field is a CheckBox, so unlike the Buttons here it carries a checked state of its own.
     */
    @NonNull
    public final CheckBox passwordToggle;
    @NonNull
    public final Button choiceButton;
    @NonNull
    public final TextView choiceText;
    /**
     * Unlike the other pickers, areaButton has no TextView of its own in this class.
     */
    @NonNull
    public final Button areaButton;
    @NonNull
    public final EditText relation;
    @NonNull
    public final Button firstSelectButton;
    @NonNull
    public final TextView firstSelectText;
    @NonNull
    public final Button secondSelectButton;
    @NonNull
    public final TextView secondSelectText;
    @NonNull
    public final Button submitButton;

    /**
     * Nineteen views follow the three base arguments, in field order. Several neighbours share a
     * type (Button, TextView, EditText), so a misordered call still compiles.
     */
    protected ActivityRegisterCodeBinding(Object bindingComponent, View root, int localFieldCount,
            EditText nameInput,
            Button countryCodeButton,
            TextView countryCodeText,
            TextView countryNameText,
            EditText phoneInput,
            Button clearPhoneButton,
            EditText codeInput,
            Button sendButton,
            EditText passwordInput,
            CheckBox passwordToggle,
            Button choiceButton,
            TextView choiceText,
            Button areaButton,
            EditText relation,
            Button firstSelectButton,
            TextView firstSelectText,
            Button secondSelectButton,
            TextView secondSelectText,
            Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.countryCodeButton = countryCodeButton;
        this.countryCodeText = countryCodeText;
        this.countryNameText = countryNameText;
        this.phoneInput = phoneInput;
        this.clearPhoneButton = clearPhoneButton;
        this.codeInput = codeInput;
        this.sendButton = sendButton;
        this.passwordInput = passwordInput;
        this.passwordToggle = passwordToggle;
        this.choiceButton = choiceButton;
        this.choiceText = choiceText;
        this.areaButton = areaButton;
        this.relation = relation;
        this.firstSelectButton = firstSelectButton;
        this.firstSelectText = firstSelectText;
        this.secondSelectButton = secondSelectButton;
        this.secondSelectText = secondSelectText;
        this.submitButton = submitButton;
    }
}
