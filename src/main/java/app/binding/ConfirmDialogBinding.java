/*
 * Binds the confirmation layout. e_2.s0 fills four slots from the id map. The constructor passes
 * the text and buttons to the base, clears the tag of the LinearLayoutCompat in slot 0, stores
 * itself on the root and calls q0. mDirtyFlags is kept under the object's lock: q0 sets it to 1,
 * p0 reports whether it is non-zero and m0 resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.e_2;

public final class ConfirmDialogBinding extends ConfirmDialogBaseBinding  {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.tv, 1);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.btnNo, 2);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.btnYes, 3);
    }
    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding(View root) {
        this(root, e_2.s0(root, 4, null, viewsWithIds));
    }

    private ConfirmDialogBinding(View root, Object[] bindings) {
        // tv sits in slot 1 but is the base's last argument, messageText. btnNo (slot 2) and
        // btnYes (slot 3) come first, so the order is 2, 3, 1.
        super(null, root,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // t0 runs after the synchronized block, so the lock is not held during that call.
        t0();
    }

    @Override
    public final void m0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
