/*
 * Adapts the banner library's image-loading hook to Glide: each slide's path, whatever type the
 * banner holds, is loaded and drawn into that slide's view.
 */
package common.ui.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import com.fenlatra.glide.GlideHelper;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads each banner image with Glide.
 */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideHelper.requestManager(context).load(path).into(imageView);
    }
}
