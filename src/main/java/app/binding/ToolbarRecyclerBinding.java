/*
 * Binds a screen made of view_toolbar, a FrameLayout and a RecyclerView, passing them to
 * ListBaseBinding's frame and includeToolbar. e_2.s0 fills four slots. The constructor clears tags
 * on slot 0 and the frame, links the toolbar, tags the root and calls q0. p0, q0 and m0 carry the
 * dirty state into the toolbar binding, as the other toolbar screens do.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import layouts.IncludedLayout;

public final class ToolbarRecyclerBinding extends ListBaseBinding  {

    public static final IncludedLayout includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // Four slots: 0 is the ConstraintLayout, 1 the frame, 2 the view_toolbar binding included
        // under slot 0, and 3 rcv from the id map.
        includedLayouts = new IncludedLayout(4);
        includedLayouts.setIncludes(0, new int[] {2}, new int[] {com.solmerel.countryhuman.countryball.maker.R.layout.view_toolbar}, new String[] {"view_toolbar"});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.rcv, 3);
    }
    public long mDirtyFlags = -1L;

    public ToolbarRecyclerBinding(View root) {
        this(root, e_2.s0(root, 4, includedLayouts, viewsWithIds));
    }

    private ToolbarRecyclerBinding(View root, Object[] bindings) {
        // The base takes frame, recycler, toolbar, so the slots are passed as 1, 3, 2.
        super(null, root,
                (FrameLayout) bindings[1],
                (RecyclerView) bindings[3],
                (ToolbarBaseBinding) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.frame.setTag(null);
        // Link the included toolbar binding back to this one
        if (this.includeToolbar != null) {
            this.includeToolbar.i = this;
        }
        root.setTag(com.solmerel.countryhuman.countryball.maker.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final boolean p0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work keeps this binding pending even when its own flag is 0.
        if (includeToolbar.p0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // The value 2 is non-zero, so p0 reports pending until m0 runs.
            mDirtyFlags = 2;
        }
        includeToolbar.q0();
        t0();
    }

    @Override
    public final void m0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The toolbar binding is reset through n0 once the local flag is 0.
        includeToolbar.n0();
    }

}
