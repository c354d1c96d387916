/*
 * Holds final references to the views of an audio-recording layout, an ImageView, a
 * RecordAudioView and a TextView, for a concrete binding subclass to fill in once at construction.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatra.view.other.RecordAudioView;

public abstract class AudioRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecordAudioView recordView;
    @NonNull
    public final TextView textView;

    /**
     * Runs the ViewDataBinding setup first, then stores each view argument unchanged in its field.
     */
    protected AudioRecordBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, RecordAudioView recordView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recordView = recordView;
        this.textView = textView;
    }
}
