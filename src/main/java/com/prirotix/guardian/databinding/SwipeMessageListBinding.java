/*
 * Keeps one SwipeMenuRecyclerView for a message list as a final public field, set once by the
 * protected constructor when a subclass passes in the resolved view.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.prirotix.guardian.ui.im.conversation.SwipeMenuRecyclerView;

// databinding abstract class : View DataBinding
public abstract class SwipeMessageListBinding extends ViewDataBinding {

    // region Binding Fields

    @NonNull
    public final SwipeMenuRecyclerView messageList;

    // endregion


    // region Constructor

    protected SwipeMessageListBinding(Object bindingComponent, View root, int localFieldCount
            , SwipeMenuRecyclerView messageList
    ) {
        // The base class receives the root view and the observable field count before the field is
        // set.
        super(bindingComponent, root, localFieldCount);

        this.messageList = messageList;
    }
// endregion
}
