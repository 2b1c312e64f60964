/*
 * Binds view_toolbar. The id map places left, right, center and title in slots 1 to 4 of a
 * five-slot array, and the constructor reorders them for the base, clears the tag of the
 * ConstraintLayout in slot 0, stores itself on the root and calls q0. Its mDirtyFlags is not tied
 * to any other binding. Screens that include the toolbar call its p0, q0 and n0 from their own
 * overrides.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

public final class ToolbarBinding extends ToolbarBaseBinding  {

    public static final SparseIntArray viewsWithIds;
    static {
        // The order is left 1, right 2, center 3, title 4, with slot 0 left for the
        // ConstraintLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.btnToolbarLeft, 1);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.btnToolbarRight, 2);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.btnToolbarCenter, 3);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.tvToolbar, 4);
    }
    public long mDirtyFlags = -1L;

    public ToolbarBinding(View root) {
        this(root, e_2.s0(root, 5, null, viewsWithIds));
    }

    private ToolbarBinding(View root, Object[] bindings) {
        // The base expects center, left, right, title, so the slots are passed as 3, 1, 2, 4.
        super(null, root,
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.solmerel.countryhuman.countryball.maker.R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1, so p0 returns true until m0 runs.
        q0();
    }

    @Override
    public final boolean p0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // Unlike the screens that embed a toolbar, which use 2, this binding sets 1. p0
            // accepts either value.
            mDirtyFlags = 1;
        }
        t0();
    }

    @Override
    public final void m0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
