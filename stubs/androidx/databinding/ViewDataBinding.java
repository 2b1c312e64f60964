package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import layouts.IncludedLayout;

/**
 * Stands in for the data-binding runtime's {@code androidx.databinding.ViewDataBinding} (the
 * library is not served here). Holds the root view, maps an inflated view tree into binding slots
 * ({@link #s0}) and runs pending bindings on the main thread. The app's bindings speak two dialects
 * of it: the named one (executeBindings, hasPendingBindings, invalidateAll, requestRebind,
 * executePendingBindings) and the obfuscated one (m0, p0, q0, t0, n0); each name forwards to its
 * twin, and every concrete binding overrides one of the two sets (ToolbarRecyclerBinding sits on a
 * ViewDataBinding base yet implements the short names, so neither set can be abstract here).
 */
public abstract class ViewDataBinding {

    private final View root;
    private boolean pendingRebind;
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    protected void executeBindings() {
        m0();
    }

    public boolean hasPendingBindings() {
        return p0();
    }

    public void invalidateAll() {
        q0();
    }

    public void m0() {
        executeBindings();
    }

    public boolean p0() {
        return hasPendingBindings();
    }

    public void q0() {
        invalidateAll();
    }

    /** The binding that includes this one, which then schedules and runs the rebinds. */
    protected ViewDataBinding containingBinding() {
        return null;
    }

    /** Schedules one run of the pending bindings on the main thread (through the including binding). */
    protected void requestRebind() {
        ViewDataBinding parent = containingBinding();
        if (parent != null) {
            parent.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(rebind);
    }

    protected void t0() {
        requestRebind();
    }

    /** Runs the pending bindings now; an included binding leaves that to the binding including it. */
    public void executePendingBindings() {
        ViewDataBinding parent = containingBinding();
        if (parent != null) {
            parent.executePendingBindings();
        } else {
            n0();
        }
    }

    /** Runs this binding's own pending bindings now (an including binding calls it on its includes). */
    public void n0() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Maps a view tree into {@code count} binding slots: the root (slot 0), views tagged
     * {@code binding_N}, views whose id {@code viewsWithIds} lists, and, below the root or a tagged view, the included binding layouts that {@code includes} lists for that
     * slot (their root tagged {@code layout/<name>_0}; the slot gets the include's binding).
     */
    public static Object[] s0(View root, int count, IncludedLayout includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayout includes,
                                    SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        }
        if (index >= 0) {
            bindings[index] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int includeParent = includes != null ? index : -1;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includeParent >= 0 ? includes.find(includeParent, child.getTag(), nextInclude) : -1;
            if (include >= 0) {
                nextInclude = include + 1;
                bindings[includes.indexes[includeParent][include]] =
                        DataBindingUtil.bind(child, includes.layoutIds[includeParent][include]);
            } else {
                mapBindings(child, bindings, includes, viewsWithIds, false);
            }
        }
    }
}
