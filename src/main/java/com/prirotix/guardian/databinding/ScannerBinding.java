/*
 * Exposes the scanner screen's camera preview and an image view as public final fields; a subclass
 * finds both in its layout and passes them to the constructor, which calls ViewDataBinding before
 * storing them.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import com.yanzhenjie.zbar.camera.CameraPreview;

/**
 * Binding of the zbar scanner: camera preview and scan line.
 */
public abstract class ScannerBinding extends ViewDataBinding {
    @NonNull
    public final CameraPreview cameraPreview;
    @NonNull
    public final ImageView flashImage;

    protected ScannerBinding(Object bindingComponent, View root, int localFieldCount,
            CameraPreview cameraPreview,
            ImageView flashImage) {
        super(bindingComponent, root, localFieldCount);
        this.cameraPreview = cameraPreview;
        this.flashImage = flashImage;
    }
}
