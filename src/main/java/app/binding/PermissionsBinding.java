/*
 * Binds the permission screen, which embeds view_toolbar. An IncludedLayout of eleven slots and
 * the id map drive e_2.s0. The constructor hands the permission views, the frame and the toolbar
 * binding to the base, clears the tags on two positional views, links the toolbar and calls q0.
 * Dirty checks and resets also reach the toolbar binding, so the screen and its toolbar are marked
 * and cleared together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import layouts.IncludedLayout;

public final class PermissionsBinding extends PermissionsBaseBinding  {

    public static final IncludedLayout includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // Eleven slots match the count passed to s0. Slot 2, inside slot 0, receives the
        // view_toolbar binding.
        includedLayouts = new IncludedLayout(11);
        includedLayouts.setIncludes(0, new int[] {2}, new int[] {com.solmerel.countryhuman.countryball.maker.R.layout.view_toolbar}, new String[] {"view_toolbar"});
        // Slots 3 to 10 come from ids. Slots 0 and 1 are left out and are read by position in the
        // constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.imgPermission, 3);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.tvTextPermission, 4);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.layoutPermission, 5);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.layoutStoragePermission, 6);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.swStorage, 7);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.layoutNotificationPermission, 8);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.swNotification, 9);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.btnContinue, 10);
    }
    public long mDirtyFlags = -1L;

    public PermissionsBinding(View root) {
        this(root, e_2.s0(root, 11, includedLayouts, viewsWithIds));
    }

    private PermissionsBinding(View root, Object[] bindings) {
        // Slots 10, 8, 6 are continue, notification card and storage card; 1 is the frame; 9 and 7
        // are the notification and storage switches; 2 is the toolbar; 4 is tvTextPermission. For
        // example, swNotification maps to 9 and becomes notificationSwitch.
        super(null, root,
                (TextView) bindings[10],
                (CardView) bindings[8],
                (CardView) bindings[6],
                (FrameLayout) bindings[1],
                (ImageView) bindings[9],
                (ImageView) bindings[7],
                (ToolbarBaseBinding) bindings[2],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentFrame.setTag(null);
        // Link the included toolbar binding back to this one
        if (this.toolbar != null) {
            this.toolbar.i = this;
        }
        root.setTag(com.solmerel.countryhuman.countryball.maker.R.id.dataBinding, this);
        // Runs after the toolbar link, so q0's call into the toolbar reaches a binding that
        // already points back here.
        q0();
    }

    @Override
    public final boolean p0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flag is 0 and outside the lock, which guards only
        // mDirtyFlags.
        if (toolbar.p0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // Any non-zero value makes p0 return true, so 2 is as pending as 1.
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
        // The toolbar is reset through n0 after this binding's own flag is cleared.
        toolbar.n0();
    }

}
