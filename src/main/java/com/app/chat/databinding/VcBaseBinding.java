/*
 * Abstract base whose three constructors all pass 0 to the superclass; only the two-argument form
 * forwards a binding component, and localFieldCount is not passed on.
 */
package com.app.chat.databinding;

import android.view.View;

public abstract class VcBaseBinding extends androidx.databinding.m {

    public VcBaseBinding(View root) {
        super(0, root, null);
    }

    public VcBaseBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    public VcBaseBinding(View root, int localFieldCount) {
        super(0, root, null);
    }

}
