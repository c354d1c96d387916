/*
 * Static helpers that build per-call Glide options and start a load through
 * GlideHelper.requestManager, using whichever context, activity or fragment the caller passes. The
 * avatar variants read a per-user modification time from AppPreferences and wrap it in a
 * MediaStoreSignature. A changed time therefore yields a different cache key and a fresh fetch,
 * while an unchanged time reuses the cached image. Some helpers return early on an empty URL,
 * while loadRounded and loadCircleWithSignature hand the value to load without that check.
 */
package com.fenlatra.glide;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.MediaStoreSignature;
import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;

/**
 * Helpers that load images into image views with Glide.
 */
public class ImageLoader {

    /**
     * Center-crops at high priority and falls back to the default header drawable on error. Unlike
     * the other avatar helpers, it sets no placeholder.
     */
    public static void loadCenterCropWithSignature(Context context, ImageView imageView, String picUrl, int userId){
        // A null or empty URL starts no request, and the view is left as it is.
        if(TextUtils.isEmpty(picUrl)) return;
        // The stored time is the only varying part of the signature. When it changes from one
        // value to another, the cache key changes and the avatar is fetched again.
        long modifies = AppPreferences.getInstance().getUserAvatarTime(userId);
        Key avatarKey = new MediaStoreSignature("", modifies, 0);
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .signature(avatarKey).error(R.drawable.header_default)
                .priority(Priority.HIGH);
        GlideHelper.requestManager(context).load(picUrl).apply(requestOptions).into(imageView);
    }

    public static void loadRounded(Context context, ImageView imageView, String picUrl, int userId){
        long modifies = AppPreferences.getInstance().getUserAvatarTime(userId);
        Key avatarKey = new MediaStoreSignature("", modifies, 0);
        // Rounds the corners by 5 dp. The transform converts that value to pixels when it is
        // constructed.
        RequestOptions requestOptions = new RequestOptions().transform(new RoundedCornersTransform(5))
                .signature(avatarKey).placeholder(R.drawable.header_default).error(R.drawable.header_default)
                .priority(Priority.HIGH);
        GlideHelper.requestManager(context).load(picUrl).apply(requestOptions).into(imageView);
    }

    public static void loadCircleWithSignature(FragmentActivity context, ImageView imageView, String picUrl, int userId){
        long modifies = AppPreferences.getInstance().getUserAvatarTime(userId);
        Key avatarKey = new MediaStoreSignature("", modifies, 0);
        // Decodes to 180 by 180 pixels before circle-cropping. It runs at low priority, unlike the
        // other avatar helpers.
        RequestOptions requestOptions = new RequestOptions().circleCrop()
                .override(180, 180)
                .signature(avatarKey).placeholder(R.drawable.header_default).error(R.drawable.header_default);
        GlideHelper.requestManager(context).load(picUrl).apply(requestOptions.priority(Priority.LOW)).into(imageView);
    }

    public static void loadCircle(Context context, ImageView imageView, String imageUrl){
        if(TextUtils.isEmpty(imageUrl)) return;
        // Circle crop without a signature, so the cache entry depends only on the URL.
        RequestOptions requestOptions = new RequestOptions()
                .circleCrop().placeholder(R.drawable.header_default).error(R.drawable.header_default).priority(Priority.HIGH);
        GlideHelper.requestManager(context).load(imageUrl).apply(requestOptions).into(imageView);
    }

    public static void loadFragment(Fragment fragment, String picUrl, ImageView imageView){
        if(TextUtils.isEmpty(picUrl)) return;
        // Uses only the manager's default options; the activity variant below does the same with
        // an activity.
        GlideHelper.requestManager(fragment).load(picUrl).into(imageView);
    }

    public static void loadActivity(Activity activity, String picUrl, ImageView imageView){
        if(TextUtils.isEmpty(picUrl)) return;
        GlideHelper.requestManager(activity).load(picUrl).into(imageView);
    }


}
