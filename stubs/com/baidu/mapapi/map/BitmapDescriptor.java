// Stand-in for the Baidu map SDK's BitmapDescriptor: a marker or overlay image, given as a
// bitmap or as a drawable resource id.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The drawable resource the image was made from, or 0 for one made from a bitmap. */
    public int getResourceId() {
        return resourceId;
    }
}
