/*
 * Exposes the views of one layout as final public fields, plus a member of type
 * FenceEditDialogBinding. A subclass constructor sets each of them once.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import com.baidu.mapapi.map.MapView;
import com.prirotix.guardian.helper.InsetRelativeLayout;

/**
 * A map with a locate button and the circle fence form over it.
 */
public abstract class MapLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FenceEditDialogBinding titleBarBinding;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final InsetRelativeLayout insetLayout;
    @NonNull
    public final MapView mapView;

    protected MapLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , FenceEditDialogBinding titleBarBinding
            , Button actionButton
            , InsetRelativeLayout insetLayout
            , MapView mapView) {
        super(bindingComponent, root, localFieldCount);
        this.titleBarBinding = titleBarBinding;
        this.actionButton = actionButton;
        this.insetLayout = insetLayout;
        this.mapView = mapView;
    }
}
