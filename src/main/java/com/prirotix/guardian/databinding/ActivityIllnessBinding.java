/*
 * Holds the views of a form made of thirteen conditions inside contentLayout, followed by a submit
 * Button. Each condition is a LinearLayout item paired with a TextView, and both share a name
 * prefix, so code handling one condition reaches both by that prefix. A subclass finds the views
 * in the inflated layout and hands them to the protected constructor, which stores them in final
 * public fields. The class reacts to no clicks and keeps no selection state, so any toggling or
 * marking lives in the code that reads these fields.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the disease form: one toggle item with a marker text per disease, and the submit button.
 */
public abstract class ActivityIllnessBinding extends ViewDataBinding {

    /**
     * This is the parent of the item rows, and it is handed in before the pairs.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * From here on, the fields alternate item then text, one pair per condition, and the
     * constructor keeps the same order.
     */
    @NonNull
    public final LinearLayout insomniaItem;

    @NonNull
    public final TextView insomniaText;

    @NonNull
    public final LinearLayout dizzinessItem;

    @NonNull
    public final TextView dizzinessText;

    @NonNull
    public final LinearLayout weakItem;

    @NonNull
    public final TextView weakText;

    @NonNull
    public final LinearLayout anxietyItem;

    @NonNull
    public final TextView anxietyText;

    @NonNull
    public final LinearLayout depressiveItem;

    @NonNull
    public final TextView depressiveText;

    @NonNull
    public final LinearLayout hthdItem;

    @NonNull
    public final TextView hthdText;

    @NonNull
    public final LinearLayout diabetesItem;

    @NonNull
    public final TextView diabetesText;

    @NonNull
    public final LinearLayout respiratoryItem;

    @NonNull
    public final TextView respiratoryText;

    @NonNull
    public final LinearLayout digestiveItem;

    @NonNull
    public final TextView digestiveText;

    @NonNull
    public final LinearLayout chdItem;

    @NonNull
    public final TextView chdText;

    @NonNull
    public final LinearLayout senileDementiaItem;

    @NonNull
    public final TextView senileDementiaText;

    @NonNull
    public final LinearLayout strokeItem;

    @NonNull
    public final TextView strokeText;

    @NonNull
    public final LinearLayout nephrosisItem;

    @NonNull
    public final TextView nephrosisText;

    /**
     * This is the only Button of the form; nothing in this class gathers or sends the chosen
     * items.
     */
    @NonNull
    public final Button submitButton;

    /**
     * After the three base arguments come twenty-eight views: contentLayout, then thirteen
     * item/text pairs in field order, then submitButton. Adjacent parameters share types, so
     * swapping two of them still compiles but wires the wrong view to a field.
     */
    protected ActivityIllnessBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, LinearLayout insomniaItem, TextView insomniaText, LinearLayout dizzinessItem, TextView dizzinessText, LinearLayout weakItem, TextView weakText, LinearLayout anxietyItem, TextView anxietyText, LinearLayout depressiveItem, TextView depressiveText, LinearLayout hthdItem, TextView hthdText, LinearLayout diabetesItem, TextView diabetesText, LinearLayout respiratoryItem, TextView respiratoryText, LinearLayout digestiveItem, TextView digestiveText, LinearLayout chdItem, TextView chdText, LinearLayout senileDementiaItem, TextView senileDementiaText, LinearLayout strokeItem, TextView strokeText, LinearLayout nephrosisItem, TextView nephrosisText, Button submitButton) {
        // In Java, super must run before any field is assigned. localFieldCount sizes the base
        // class's table of watched observables.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.insomniaItem = insomniaItem;
        this.insomniaText = insomniaText;
        this.dizzinessItem = dizzinessItem;
        this.dizzinessText = dizzinessText;
        this.weakItem = weakItem;
        this.weakText = weakText;
        this.anxietyItem = anxietyItem;
        this.anxietyText = anxietyText;
        this.depressiveItem = depressiveItem;
        this.depressiveText = depressiveText;
        this.hthdItem = hthdItem;
        this.hthdText = hthdText;
        this.diabetesItem = diabetesItem;
        this.diabetesText = diabetesText;
        this.respiratoryItem = respiratoryItem;
        this.respiratoryText = respiratoryText;
        this.digestiveItem = digestiveItem;
        this.digestiveText = digestiveText;
        this.chdItem = chdItem;
        this.chdText = chdText;
        this.senileDementiaItem = senileDementiaItem;
        this.senileDementiaText = senileDementiaText;
        this.strokeItem = strokeItem;
        this.strokeText = strokeText;
        this.nephrosisItem = nephrosisItem;
        this.nephrosisText = nephrosisText;
        this.submitButton = submitButton;
    }
}
