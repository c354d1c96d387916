/*
 * Exposes the controls and readouts of an indoor workout screen as public final fields: three
 * layouts, four buttons and four figure texts. The constructor stores them after ViewDataBinding
 * takes the component, root and observed-field count. Switching between the layouts and filling
 * the texts is done by code that holds this binding.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Indoor workout: the idle view with its start button, and the running view with the figures and the pause, resume and finish buttons.
 */
public abstract class IndoorExerciseBinding extends ViewDataBinding {

    @NonNull
    public final TextView calorieText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final Button finishButton;

    /**
     * idleView, pausedView and runningView are all LinearLayouts, and which one shows is not
     * decided here.
     */
    @NonNull
    public final LinearLayout idleView;

    @NonNull
    public final TextView paceText;

    @NonNull
    public final Button pauseButton;

    @NonNull
    public final LinearLayout pausedView;

    @NonNull
    public final Button resumeButton;

    @NonNull
    public final LinearLayout runningView;

    @NonNull
    public final Button startButton;

    /**
     * The arguments come in alphabetical order of their field names, not screen order, and several
     * share a type, so a swapped TextView, Button or LinearLayout argument still compiles.
     */
    protected IndoorExerciseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView calorieText
            , TextView distanceText
            , TextView durationText
            , Button finishButton
            , LinearLayout idleView
            , TextView paceText
            , Button pauseButton
            , LinearLayout pausedView
            , Button resumeButton
            , LinearLayout runningView
            , Button startButton) {
        super(bindingComponent, root, localFieldCount);
        this.calorieText = calorieText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.finishButton = finishButton;
        this.idleView = idleView;
        this.paceText = paceText;
        this.pauseButton = pauseButton;
        this.pausedView = pausedView;
        this.resumeButton = resumeButton;
        this.runningView = runningView;
        this.startButton = startButton;
    }
}
