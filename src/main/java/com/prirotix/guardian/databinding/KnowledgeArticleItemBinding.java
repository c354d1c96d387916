/*
 * Exposes the eleven views of an article card as public final fields, which a subclass passes in
 * order to the protected constructor. The constructor hands the component, root and observed-field
 * count to ViewDataBinding, then stores each view unchanged. The photo views come as one
 * singlePhoto plus a multiPhotoLayout alongside photo1 to photo3.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One article card: title, up to three photos and the counts.
 */
public abstract class KnowledgeArticleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout photoLayout;
    @NonNull
    public final ImageView singlePhoto;
    @NonNull
    public final LinearLayout multiPhotoLayout;
    @NonNull
    public final ImageView photo1;
    @NonNull
    public final ImageView photo2;
    @NonNull
    public final ImageView photo3;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView readCountText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView commentCountText;

    /**
     * Parameters must follow field order. photo1 to photo3 share a type, as do the four trailing
     * TextViews, so a swap compiles and misplaces views.
     */
    protected KnowledgeArticleItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , LinearLayout photoLayout
            , ImageView singlePhoto
            , LinearLayout multiPhotoLayout
            , ImageView photo1
            , ImageView photo2
            , ImageView photo3
            , TextView authorText
            , TextView readCountText
            , TextView likeCountText
            , TextView commentCountText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.photoLayout = photoLayout;
        this.singlePhoto = singlePhoto;
        this.multiPhotoLayout = multiPhotoLayout;
        this.photo1 = photo1;
        this.photo2 = photo2;
        this.photo3 = photo3;
        this.authorText = authorText;
        this.readCountText = readCountText;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
    }
}
