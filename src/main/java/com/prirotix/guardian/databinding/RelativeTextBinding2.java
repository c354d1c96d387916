/*
 * Holds three rows of a form as public final fields, each row a RelativeLayout container with its
 * value TextView. A subclass constructor sets them once. The parameters alternate container then
 * text, from First to Third, and a subclass must pass them in that order.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the blood-pressure remark form: the time, diastolic and systolic rows with their values.
 */
public abstract class RelativeTextBinding2 extends ViewDataBinding {

    @NonNull
    public final RelativeLayout relativeFirst;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final RelativeLayout relativeSecond;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final RelativeLayout relativeThird;

    @NonNull
    public final TextView textThird;

    protected RelativeTextBinding2(Object bindingComponent, View root, int localFieldCount, RelativeLayout relativeFirst, TextView textFirst, RelativeLayout relativeSecond, TextView textSecond, RelativeLayout relativeThird, TextView textThird) {
        // The subclass's localFieldCount goes straight to ViewDataBinding and sets how many
        // observable fields it can track.
        super(bindingComponent, root, localFieldCount);
        this.relativeFirst = relativeFirst;
        this.textFirst = textFirst;
        this.relativeSecond = relativeSecond;
        this.textSecond = textSecond;
        this.relativeThird = relativeThird;
        this.textThird = textThird;
    }
}
