/*
 * Binds one character tile with a start button. A ConstraintLayout root holds the character image
 * and a TextView (btnStart), which are passed to TextImageBinding as image and label. The only
 * state is a lock-guarded dirty flag, set by invalidateAll before a rebind request and cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solmerel.countryhuman.countryball.maker.R;

public final class StartItemBinding extends TextImageBinding {

    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCharacter, 1);
        sViewsWithIds.put(R.id.btnStart, 2);
    }

    public StartItemBinding(View root) {
        this(root, s0(root, 3, null, sViewsWithIds));
    }

    // Views are looked up once and shared between the super call and the rest of the setup
    private StartItemBinding(View root, Object[] bindings) {
        // TextImageBinding takes the root first and the binding component last, unlike the other
        // bases here; image is slot 1 and label is slot 2.
        super(root, (ImageView) bindings[1], (TextView) bindings[2], null);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
