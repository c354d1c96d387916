/*
 * RequestBuilder subclass whose chaining methods all return TypedRequestBuilder, so option,
 * listener and model calls stay typed as this class after GlideRequestManager creates it. Every
 * override delegates to the base method and casts the result. The casts rely on the base methods
 * returning this builder or a copy made by clone, both of the runtime class. The copy constructor
 * and getDownloadOnlyRequest make derived requests, such as the File-typed download-only request,
 * instances of this class too.
 */
package com.fenlatra.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * TranscodeType is the type the finished request delivers: Drawable for the manager's load
 * shortcuts, or File for downloads.
 */
public class TypedRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Copy constructor that takes other's glide, manager, model and options but switches the
     * delivered type to transcodeClass. getDownloadOnlyRequest uses it to turn this builder into a
     * File request.
     */
    TypedRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Package-private; GlideRequestManager.as() uses it to bind a new builder to that manager and
     * its context.
     */
    TypedRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * addListener keeps any earlier listeners, whereas listener() below replaces them.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (TypedRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * The crop and fit shortcuts each set the Bitmap transformation. Calling another one later
     * overwrites the earlier entry for that resource class rather than stacking with it.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> centerCrop() {
        return (TypedRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> centerInside() {
        return (TypedRequestBuilder<TranscodeType>) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> circleCrop() {
        return (TypedRequestBuilder<TranscodeType>) super.circleCrop();
    }

    /**
     * Fixes the resource class to decode into, independently of TranscodeType.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (TypedRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> disallowHardwareConfig() {
        return (TypedRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    /**
     * The chosen strategy decides whether source data, transformed data, both or neither are
     * written to the disk cache.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (TypedRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> dontAnimate() {
        return (TypedRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> dontTransform() {
        // Clears transformations already set on this builder, including those added by earlier
        // crop calls.
        return (TypedRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (TypedRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (TypedRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        // Quality must lie between 0 and 100, as the annotation states. It is used together with
        // encodeFormat when a bitmap is encoded.
        return (TypedRequestBuilder<TranscodeType>) super.encodeQuality(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> fitCenter() {
        return (TypedRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
        // Selects the decode format, trading memory use against colour depth.
        return (TypedRequestBuilder<TranscodeType>) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> frame(@IntRange(from = 0L) long frameTimeMicros) {
        // The time is in microseconds and must not be negative; it selects which video frame is
        // decoded.
        return (TypedRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (TypedRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // When true, the request fails instead of fetching from the source if no cached copy
        // exists.
        return (TypedRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> optionalCenterCrop() {
        // The optional variants set the same transformations without requiring them, so resource
        // types they cannot transform are left as decoded.
        return (TypedRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> optionalCenterInside() {
        return (TypedRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (TypedRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> optionalFitCenter() {
        return (TypedRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        // Orders pending requests. ImageLoader uses HIGH for most avatars and LOW for the
        // fixed-size circle.
        return (TypedRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> TypedRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // Generic option setter; the value type Y must match the option's declared type.
        return (TypedRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        // The signature becomes part of the cache key. ImageLoader passes a MediaStoreSignature
        // built from a stored time.
        return (TypedRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        // Scales the target size by a factor from 0 to 1. For example, 0.5 on a 200 px view
        // requests 100 px.
        return (TypedRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // Bypasses only the memory cache; disk caching still follows diskCacheStrategy.
        return (TypedRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (TypedRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> timeout(@IntRange(from = 0L) int timeoutMs) {
        // Timeout in milliseconds, zero or more.
        return (TypedRequestBuilder<TranscodeType>) super.timeout(timeoutMs);
    }

    @Override
    @CheckResult
    @NonNull
    @Deprecated
    public TypedRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated in the base class; the array is forwarded unchanged.
        return (TypedRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (TypedRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> useAnimationPool(boolean useAnimationPool) {
        return (TypedRequestBuilder<TranscodeType>) super.useAnimationPool(useAnimationPool);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
        return (TypedRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Merges requestOptions into this builder's options, with the values set in requestOptions
        // taking effect. ImageLoader calls it after load().
        return (TypedRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        // The fallback is shown when the model is null, whereas error is shown when a load fails.
        return (TypedRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (TypedRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> override(int width, int height) {
        // Fixes the target size in pixels instead of taking it from the view. ImageLoader uses 180
        // by 180.
        return (TypedRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        // Shown while the request is loading.
        return (TypedRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> clone() {
        // Copies the builder so it can be reused with other options without affecting this one.
        // The cast holds because cloning keeps the runtime class.
        return (TypedRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        return (TypedRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (TypedRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> TypedRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (TypedRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> override(int size) {
        // Square case, equivalent to override(size, size).
        return (TypedRequestBuilder<TranscodeType>) super.override(size);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (TypedRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        // A thumbnail request runs alongside the main one and is displayed until the main result
        // arrives.
        return (TypedRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (TypedRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        return (TypedRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    @SafeVarargs
    public final TypedRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnailRequests) {
        return (TypedRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations are applied in the order given.
        return (TypedRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    @Override
    @NonNull
    public TypedRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        // The given builder is started only if this request fails.
        return (TypedRequestBuilder<TranscodeType>) super.error(errorBuilder);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        // Loads this same request at a fraction of the target size as its own thumbnail, for
        // example 0.1 of a 500 px target.
        return (TypedRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> TypedRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Class-scoped form, so resources other than Bitmap, such as GIF drawables, can be
        // transformed.
        return (TypedRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // Each load overload stores the model on this builder; a later call replaces an earlier
        // one, and null is accepted.
        return (TypedRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (TypedRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (TypedRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (TypedRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (TypedRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (TypedRequestBuilder<TranscodeType>) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // The annotations allow either a drawable or a raw resource ID.
        return (TypedRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    @Deprecated
    @CheckResult
    public TypedRequestBuilder<TranscodeType> load(@Nullable URL url) {
        // Deprecated in the base class; it still stores the URL as the model.
        return (TypedRequestBuilder<TranscodeType>) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> load(@Nullable byte[] bytes) {
        return (TypedRequestBuilder<TranscodeType>) super.load(bytes);
    }

    @Override
    @CheckResult
    @NonNull
    protected TypedRequestBuilder<File> getDownloadOnlyRequest() {
        // Builds the download-only request by keeping this builder's model and options, switching
        // to File, and applying DOWNLOAD_ONLY_OPTIONS on top. Because apply is overridden here,
        // the result is still a TypedRequestBuilder without a cast.
        return new TypedRequestBuilder<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }


}
