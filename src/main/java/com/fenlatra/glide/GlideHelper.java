/*
 * Static entry points that return Glide's request manager for a context, activity or fragment,
 * typed as GlideRequestManager so callers get that type's methods. Each cast throws
 * ClassCastException unless Glide returns a GlideRequestManager instance.
 */
package com.fenlatra.glide;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class GlideHelper {

    @NonNull
    public static GlideRequestManager requestManager(@NonNull Context context) {
        return (GlideRequestManager)Glide.with(context);
    }

    @NonNull
    public static GlideRequestManager requestManager(@NonNull Activity activity) {
        return (GlideRequestManager)Glide.with(activity);
    }

    @NonNull
    public static GlideRequestManager requestManager(@NonNull FragmentActivity activity) {
        return (GlideRequestManager)Glide.with(activity);
    }

    /**
     * Requests started through this manager follow the fragment's lifecycle rather than the
     * activity's.
     */
    @NonNull
    public static GlideRequestManager requestManager(@NonNull Fragment fragment) {
        return (GlideRequestManager)Glide.with(fragment);
    }
}
