/*
 * Binds the settings screen. e_2.s0 fills seventeen slots from includedLayouts and the id map, and
 * the constructor passes the four rows, the ad frame, the banner and the toolbar binding to the
 * base. It then clears tags on the slot-0 and slot-1 layouts and the ad frame, links the toolbar
 * and marks itself dirty. p0, q0 and m0 extend the dirty state to the toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import layouts.IncludedLayout;

public final class SettingsBinding extends SettingsBaseBinding  {

    public static final IncludedLayout includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // Seventeen matches the count passed to s0. Here the toolbar is included under slot 1, a
        // LinearLayoutCompat, not under slot 0, and its binding lands in slot 4.
        includedLayouts = new IncludedLayout(17);
        includedLayouts.setIncludes(1, new int[] {4}, new int[] {com.solmerel.countryhuman.countryball.maker.R.layout.view_toolbar}, new String[] {"view_toolbar"});
        // Each row button is followed by its icon and arrow: btnLanguage 5 with 6 and 7, btnRate 8
        // with 9 and 10, btnShare 11 with 12 and 13, btnPrivacy 14 with 15 and 16. Slot 2 is left
        // out and read by position.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.includeBanner, 3);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.btnLanguage, 5);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.imgIcon1, 6);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.imgArrow1, 7);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.btnRate, 8);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.imgIcon2, 9);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.imgArrow2, 10);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.btnShare, 11);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.imgIcon3, 12);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.imgArrow3, 13);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.btnPrivacy, 14);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.imgIcon4, 15);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.imgArrow4, 16);
    }
    public long mDirtyFlags = -1L;

    public SettingsBinding(View root) {
        this(root, e_2.s0(root, 17, includedLayouts, viewsWithIds));
    }

    private SettingsBinding(View root, Object[] bindings) {
        // The base wants language, privacy, rate, share, which gives slots 5, 14, 8, 11. Slot 2 is
        // the ad frame, 3 is includeBanner and 4 is the toolbar.
        super(null, root,
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[11],
                (FrameLayout) bindings[2],
                (View) bindings[3],
                (ToolbarBaseBinding) bindings[4]);
        // The tags are cleared on the three containers that are not looked up by id: the ad frame
        // and the layouts in slots 0 and 1.
        this.adContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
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
        // A toolbar with pending work keeps this binding pending as well.
        if (toolbar.p0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // p0 tests only for non-zero, so 2 counts as pending here just as 1 does in the single
            // bindings.
            mDirtyFlags = 2;
        }
        toolbar.q0();
        t0();
    }

    @Override
    public final void m0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // n0 runs on the toolbar after the local flag is reset.
        toolbar.n0();
    }

}
