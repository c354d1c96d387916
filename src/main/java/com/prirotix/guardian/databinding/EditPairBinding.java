/*
 * Abstract base holding two EditText references, editFirst and editSecond, set once from a
 * subclass constructor and exposed as final public fields.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

/**
 * Two text fields under the title bar.
 */
public abstract class EditPairBinding extends ViewDataBinding {
    @NonNull
    public final EditText editFirst;
    @NonNull
    public final EditText editSecond;

    /**
     * Order is positional: the first argument becomes editFirst.
     */
    protected EditPairBinding(Object bindingComponent, View root, int localFieldCount
            , EditText editFirst
            , EditText editSecond) {
        super(bindingComponent, root, localFieldCount);
        this.editFirst = editFirst;
        this.editSecond = editSecond;
    }
}
