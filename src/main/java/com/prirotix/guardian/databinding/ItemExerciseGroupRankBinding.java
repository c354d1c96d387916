/*
 * Exposes the five views of a ranking row for subclasses. The constructor hands its first three
 * arguments to ViewDataBinding and stores the views unchanged, in the order given.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A row of a group ranking: rank, avatar, name, manager tag and steps.
 */
public abstract class ItemExerciseGroupRankBinding extends ViewDataBinding {

    @NonNull
    public final ImageView authTag;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView rankNum;

    @NonNull
    public final TextView steps;

    /**
     * Parameter order is authTag, avatar, userName, rankNum, steps. A subclass that passed its
     * mapped views in another order would put them in the wrong fields.
     */
    protected ItemExerciseGroupRankBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView authTag
            , ImageView avatar
            , TextView userName
            , TextView rankNum
            , TextView steps) {
        super(bindingComponent, root, localFieldCount);
        this.authTag = authTag;
        this.avatar = avatar;
        this.userName = userName;
        this.rankNum = rankNum;
        this.steps = steps;
    }
}
