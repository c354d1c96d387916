/*
 * RequestOptions subclass whose overrides delegate to the parent and narrow the return type. A
 * chain such as new GlideRequestOptions().centerCrop().placeholder(id) therefore stays a
 * GlideRequestOptions throughout. The casts hold because the parent methods return either this
 * object or a clone of it, and Object.clone keeps the runtime class. No option state lives here;
 * RequestOptions stores all of it.
 */
package com.fenlatra.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

// 重写 RequestOptions 的方法，使其返回本类型.
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Merges the options set in the argument into this object; values set there replace the ones
     * already here.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.apply(options);
    }

    /**
     * Locks this object; each later change is then made on a clone, leaving this one untouched,
     * which suits a shared template.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    /**
     * Crops the image to a circle; optionalCircleCrop below is the variant that is skipped for
     * resource types it does not support.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions decode(@NonNull Class<?> decodeClass) {
        return (GlideRequestOptions) super.decode(decodeClass);
    }

    /**
     * Rules out hardware bitmaps, which are needed when pixels must be read or drawn in software.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions disallowHardwareConfig() {
        return (GlideRequestOptions)
                super.disallowHardwareConfig();
    }

    /**
     * Chooses what the disk cache keeps, such as the source data, the decoded result, both or
     * nothing.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    /**
     * Decides how the image is scaled down while decoding, before any transformation runs.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestOptions) super.encodeFormat(format);
    }

    /**
     * The 0–100 range follows Bitmap.compress, which ignores quality for lossless PNG.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return (GlideRequestOptions) super
                .encodeQuality(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions format(@NonNull DecodeFormat format) {
        return (GlideRequestOptions) super.format(format);
    }

    /**
     * Picks which frame to decode from a video; the value is a time in microseconds and must not
     * be negative.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions frame(@IntRange(from = 0L) long value) {
        return (GlideRequestOptions) super
                .frame(value);
    }

    @Override
    @NonNull
    public GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }

    /**
     * With true, a load that misses every cache fails instead of fetching the source.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideRequestOptions)
                super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    /**
     * The optional variants add their transformation only for resource types that support it and
     * skip the rest without error.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    /**
     * Orders this load relative to other queued loads.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions signature(@NonNull Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    /**
     * Scales the decode target: 0.5 on a 400x200 view decodes at 200x100.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions sizeMultiplier(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        // Bypasses only the memory cache; the disk cache still follows diskCacheStrategy.
        return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions theme(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    /**
     * Read and write timeout, in milliseconds, for HTTP fetches.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions timeout(@IntRange(from = 0L) int timeout) {
        return (GlideRequestOptions) super.timeout(timeout);
    }

    @NonNull
    @Override
    @CheckResult
    @Deprecated
    @SafeVarargs
    public final GlideRequestOptions transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions useAnimationPool(boolean useAnimationPool) {
        return (GlideRequestOptions) super.useAnimationPool(useAnimationPool);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions useUnlimitedSourceGeneratorsPool(
            boolean useUnlimitedSourceGeneratorsPool) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(
                useUnlimitedSourceGeneratorsPool);
    }

    /**
     * Object.clone keeps the runtime class, so this cast cannot fail, even on a locked object,
     * since Glide's clone starts unlocked.
     */
    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    /**
     * Drawable shown when the load fails; the resource-id overload below does the same.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions error(@Nullable Drawable errorDrawable) {
        return (GlideRequestOptions) super.error(errorDrawable);
    }

    /**
     * The fallback shows when the model itself is null, which is a separate case from error.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions fallback(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.fallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.optionalTransform(transformation);
    }

    /**
     * Forces the decode size in pixels instead of the target view's size.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    /**
     * Shown while the load runs.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions error(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.error(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions fallback(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.fallback(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequestOptions optionalTransform(@NonNull Class<Y> resourceClass,
                                                     @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * Square shorthand: override(100) is the same as override(100, 100).
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions override(int size) {
        return (GlideRequestOptions) super.override(size);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions placeholder(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    @SafeVarargs
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transform(transformations);
    }

    /**
     * Registers the transformation for the given resource class only; the optionalTransform pair
     * above does the same in its optional form.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions transform(@NonNull Class<Y> resourceClass,
                                             @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.transform(resourceClass, transformation);
    }
}
