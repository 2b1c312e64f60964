/*
 * Binds the collection screen, which embeds view_toolbar. includedLayouts and viewsWithIds tell
 * e_2.s0 which of seven slots each view or nested binding fills, and the constructor hands these
 * to the base. Dirty state spans both bindings: p0 also asks the toolbar, q0 marks both, and m0
 * clears its own flag and then calls the toolbar's n0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import layouts.IncludedLayout;

public final class MyCollectionBinding extends MyCollectionBaseBinding  {

    public static final IncludedLayout includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // The size of 7 matches the slot count given to s0. Slot 3, inside slot 0, holds the
        // view_toolbar binding, which is why bindings[3] is cast to ToolbarBaseBinding.
        includedLayouts = new IncludedLayout(7);
        includedLayouts.setIncludes(0, new int[] {3}, new int[] {com.solmerel.countryhuman.countryball.maker.R.layout.view_toolbar}, new String[] {"view_toolbar"});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.includeBanner, 2);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.btnMyCollection, 4);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.btnDownload, 5);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.img, 6);
    }
    public long mDirtyFlags = -1L;

    public MyCollectionBinding(View root) {
        this(root, e_2.s0(root, 7, includedLayouts, viewsWithIds));
    }

    private MyCollectionBinding(View root, Object[] bindings) {
        // Slot 1 is not in the id map and is taken as the content FrameLayout. Slot 2 is
        // includeBanner, passed as a plain View. The buttons are passed download (5) before
        // collection (4).
        super(null, root,
                (LinearLayoutCompat) bindings[5],
                (LinearLayoutCompat) bindings[4],
                (FrameLayout) bindings[1],
                (ImageView) bindings[6],
                (View) bindings[2],
                (ToolbarBaseBinding) bindings[3]);
        // The tags are cleared on the two views that are read by position rather than by id.
        this.contentFrame.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Link the included toolbar binding back to this one
        if (this.toolbar != null) {
            this.toolbar.i = this;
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
        // Pending work in the toolbar makes this binding report pending work too, even when its
        // own flag is 0.
        if (toolbar.p0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // Set to 2 rather than 1. p0 only tests for non-zero, so either value counts as
            // pending.
            mDirtyFlags = 2;
        }
        // Called before t0, so the toolbar is marked dirty before this binding calls t0.
        toolbar.q0();
        t0();
    }

    @Override
    public final void m0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Its own flag is cleared first; the toolbar is then handed to n0, not m0.
        toolbar.n0();
    }

}
