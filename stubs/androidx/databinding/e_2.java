package androidx.databinding;

import android.view.View;

/**
 * Stands in for the data-binding runtime's {@code ViewDataBinding} under the obfuscated name the
 * app's bindings use. It is the same runtime: {@code p0} = hasPendingBindings, {@code q0} =
 * invalidateAll, {@code m0} = executeBindings, {@code t0} = requestRebind, {@code n0} = execute
 * pending bindings, and {@link #i} the binding that includes this one.
 */
public abstract class e_2 extends ViewDataBinding {

    /** The including binding (set by bindings that include this one); it runs the rebinds. */
    public ViewDataBinding i;

    protected e_2(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public abstract boolean p0();

    @Override
    public abstract void q0();

    @Override
    public abstract void m0();

    @Override
    protected ViewDataBinding containingBinding() {
        return i;
    }
}
