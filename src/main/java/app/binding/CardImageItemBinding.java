/*
 * Binds an inflated image card item whose root is a LinearLayoutCompat holding a MaterialCardView,
 * an ImageView and two spacer views, and hands those views to MaterialCardBinding's fields. The
 * only state is a dirty flag guarded by the object's lock. invalidateAll raises the flag and asks
 * for a rebind, and executeBindings only clears it, since no view value is set from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.solmerel.countryhuman.countryball.maker.R;
import com.google.android.material.card.MaterialCardView;

public final class CardImageItemBinding extends MaterialCardBinding {

    /**
     * Pairs each view id with its slot in the bindings array; slot 0 is not keyed here and is cast
     * to the root LinearLayoutCompat in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Nonzero means a rebind is pending; it is read and written only while holding this object's
     * lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBufferTop, 1);
        sViewsWithIds.put(R.id.cv, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.vBufferBottom, 4);
    }

    public CardImageItemBinding(View root) {
        this(root, s0(root, 5, null, sViewsWithIds));
    }

    // Views are looked up once and shared between the super call and the rest of the setup
    private CardImageItemBinding(View root, Object[] bindings) {
        // cardView takes slot 2 (cv) and image takes slot 3 (img).
        super(null, root, (MaterialCardView) bindings[2], (ImageView) bindings[3], (View) bindings[4], (View) bindings[1]);
        mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets code that holds only the
        // view get it back with getTag.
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
