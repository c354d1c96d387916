/*
 * Specializes Glide's request manager so that every builder it hands out is a TypedRequestBuilder
 * and the options it receives pass through GlideRequestOptions. The as() override is this class's
 * only builder factory. The asX, download and load shortcuts call the base versions, which route
 * through as(), and then narrow the result with a cast. setRequestOptions converts plain options
 * before handing them on. The chaining configuration methods only re-type the base return value,
 * so fluent calls stay on this subclass.
 */
package com.fenlatra.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequestManager extends RequestManager {
    /**
     * Takes the same four collaborators as the base constructor and keeps no state of its own.
     */
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options that are already GlideRequestOptions pass straight through. Any other RequestOptions
     * are copied onto a fresh GlideRequestOptions, so through this path the base class never
     * receives a plain instance.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        if (toSet instanceof GlideRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            // apply merges every setting from toSet into the new object. For example, a centerCrop
            // with an error drawable carries over while the stored object gains the subclass type.
            super.setRequestOptions(new GlideRequestOptions().apply(toSet));
        }
    }


    @Override
    @NonNull
    public GlideRequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        // The base method returns the manager itself, so the cast only narrows the static type for
        // chaining.
        return (GlideRequestManager) super.addDefaultRequestListener(listener);
    }

    /**
     * Kept synchronized like the base method, because the default options are shared by every
     * request this manager starts.
     */
    @Override
    @NonNull
    public synchronized GlideRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (GlideRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    /**
     * Each call creates a new TypedRequestBuilder bound to this manager's glide and context. The
     * base asX, download and load shortcuts obtain their builders here, which is why their casts
     * below succeed.
     */
    @Override
    @CheckResult
    @NonNull
    public <ResourceType> TypedRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new TypedRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Bitmap> asBitmap() {
        // The cast holds because the base asBitmap gets its builder from the overridden as().
        return (TypedRequestBuilder) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Drawable> asDrawable() {
        return (TypedRequestBuilder) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<File> asFile() {
        return (TypedRequestBuilder) super.asFile();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<GifDrawable> asGif() {
        return (TypedRequestBuilder) super.asGif();
    }

    /**
     * The base download hands the model to downloadOnly(), which again goes through as(), so the
     * result is a File-typed TypedRequestBuilder.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<File> download(@Nullable Object model) {
        return (TypedRequestBuilder) super.download(model);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<File> downloadOnly() {
        return (TypedRequestBuilder) super.downloadOnly();
    }

    /**
     * Replaces the defaults rather than merging them. The base implementation passes them to
     * setRequestOptions above, where plain options are converted.
     */
    @Override
    @NonNull
    public synchronized GlideRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (GlideRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    /**
     * Every load overload goes through the base asDrawable().load(...), so the builder is
     * Drawable-typed whatever the model. A null model is handed on unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (TypedRequestBuilder) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (TypedRequestBuilder) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable String string) {
        return (TypedRequestBuilder) super.load(string);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (TypedRequestBuilder) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable File file) {
        return (TypedRequestBuilder) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (TypedRequestBuilder) super.load(resourceId);
    }

    /**
     * Deprecated in the base class, but it still yields the same Drawable-typed builder.
     */
    @Override
    @Deprecated
    @CheckResult
    public TypedRequestBuilder<Drawable> load(@Nullable URL url) {
        return (TypedRequestBuilder) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (TypedRequestBuilder) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable Object model) {
        // Catch-all for models that have no dedicated overload.
        return (TypedRequestBuilder) super.load(model);
    }

}
