// Stand-in for youth Banner's image loader (com.youth.banner:banner 1.4.x, not served here): the
// banner asks it for each page's view and has it show the image there.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
