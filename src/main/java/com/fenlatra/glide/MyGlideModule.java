/*
 * Glide configuration module that sizes the in-memory caches and turns off manifest scanning for
 * modules.
 */
package com.fenlatra.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.prirotix.guardian.app.LogUtil;

@GlideModule
public class MyGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        LogUtil.logInfo("MyGlideModule", "applyOptions");
        // 内存缓存与 Bitmap 池各占最大内存的 1/16
        long maxMemory = Runtime.getRuntime().maxMemory() / 16;
        // The pool and the memory cache each get 1/16 of the heap limit: with a 256 MB limit that
        // is 16 MB each, 32 MB together.
        long maxBitmapPoolSize = Runtime.getRuntime().maxMemory() / 16;
        builder.setMemoryCache(new LruResourceCache(maxMemory));
        builder.setBitmapPool(new LruBitmapPool(maxBitmapPoolSize));
    }

    /**
     * False tells Glide not to look for modules declared in AndroidManifest.xml.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
