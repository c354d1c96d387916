/*
 * Base binding for the voice chat screen, holding three views a subclass casts from its mapped
 * array: a refresh layout wrapping the message RecyclerView, and the record button. The fields are
 * final and set once in the constructor, after ViewDataBinding is set up with the root and
 * observed field count.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.prirotix.guardian.ui.im.voiceChat.AudioRecordButton;
import com.solvotec.view.refresh.MyAppRefreshLayout;

/**
 * The voice chat: the message list in a refresh layout and the hold-to-talk button.
 */
public abstract class ChatListBinding extends ViewDataBinding {

    @NonNull
    public final MyAppRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final AudioRecordButton recordButton;

    protected ChatListBinding(Object bindingComponent, View root, int localFieldCount
            , MyAppRefreshLayout refreshLayout
            , RecyclerView messageList
            , AudioRecordButton recordButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.messageList = messageList;
        this.recordButton = recordButton;
    }
}
