/*
 * Holds the views of a map screen: a MapView from the com.baidu.mapapi library, an address text
 * with a refresh button, and two panels. clinicLayout holds a clinic name, a contact text, an
 * avatar, and call and voice-chat buttons. noClinicLayout sits beside it, with an add-clinic
 * button. The class only stores references; which panel shows and what the texts say are set by
 * the code that uses it.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.baidu.mapapi.map.MapView;

/**
 * A map with the address of the point shown, and the clinic panel or the add-clinic panel.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final Button refreshButton;
    @NonNull
    public final Button addClinicButton;
    /**
     * clinicLayout and noClinicLayout are two separate panels, and this class sets no visibility
     * on either.
     */
    @NonNull
    public final LinearLayout clinicLayout;
    @NonNull
    public final LinearLayout noClinicLayout;
    @NonNull
    public final TextView clinicNameText;
    @NonNull
    public final TextView linkManText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final Button callButton;
    @NonNull
    public final Button voiceChatButton;

    /**
     * The MapView comes first and is stored exactly as given. Nothing here forwards lifecycle
     * events to it or configures the map.
     */
    protected ActivityMapBinding(Object bindingComponent, View root, int localFieldCount
            , MapView mapView
            , TextView addressText
            , Button refreshButton
            , Button addClinicButton
            , LinearLayout clinicLayout
            , LinearLayout noClinicLayout
            , TextView clinicNameText
            , TextView linkManText
            , ImageView avatarImage
            , Button callButton
            , Button voiceChatButton) {
        super(bindingComponent, root, localFieldCount);
        this.mapView = mapView;
        this.addressText = addressText;
        this.refreshButton = refreshButton;
        this.addClinicButton = addClinicButton;
        this.clinicLayout = clinicLayout;
        this.noClinicLayout = noClinicLayout;
        this.clinicNameText = clinicNameText;
        this.linkManText = linkManText;
        this.avatarImage = avatarImage;
        this.callButton = callButton;
        this.voiceChatButton = voiceChatButton;
    }
}
