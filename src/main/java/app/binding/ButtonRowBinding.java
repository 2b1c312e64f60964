/*
 * Binds the three-button row. e_2.s0 fills a four-slot array from the id map, and the private
 * constructor hands the button slots to the base, clears the tag of the LinearLayoutCompat in slot
 * 0 and stores itself on the root. p0, q0 and m0 read and write mDirtyFlags under the object's
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.e_2;

public final class ButtonRowBinding extends ButtonRowBaseBinding  {

    /**
     * Slot 0 is left out of this map. The three buttons take slots 1 to 3, matching the count of 4
     * passed to s0.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.btnDelete, 1);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.btnShare, 2);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.btnDownload, 3);
    }
    public long mDirtyFlags = -1L;

    public ButtonRowBinding(View root) {
        this(root, e_2.s0(root, 4, null, viewsWithIds));
    }

    private ButtonRowBinding(View root, Object[] bindings) {
        // The id map gives btnDelete 1, btnShare 2 and btnDownload 3, but the base expects delete,
        // download, share, so the slots are passed as 1, 3, 2.
        super(null, root,
                (LinearLayoutCompat) bindings[1],
                (LinearLayoutCompat) bindings[3],
                (LinearLayoutCompat) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(com.solmerel.countryhuman.countryball.maker.R.id.dataBinding, this);
        // Runs last, once the fields and the root tag are set, so mDirtyFlags holds 1 when
        // construction finishes.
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
            mDirtyFlags = 1;
        }
        // The flag is set inside the lock, and t0 is called only after the lock has been released.
        t0();
    }

    @Override
    public final void m0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
