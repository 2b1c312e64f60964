/*
 * Binds one collection row whose ConstraintLayout root holds the collection image and two image
 * buttons, passed to ThreeImageBinding as its three images. The only state is a lock-guarded dirty
 * flag, which invalidateAll sets before requesting a rebind and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solmerel.countryhuman.countryball.maker.R;

public final class CollectionItemBinding extends ThreeImageBinding {

    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCollection, 1);
        sViewsWithIds.put(R.id.btnMore, 2);
        sViewsWithIds.put(R.id.btnSelect, 3);
    }

    public CollectionItemBinding(View root) {
        this(root, s0(root, 4, null, sViewsWithIds));
    }

    // Views are looked up once and shared between the super call and the rest of the setup
    private CollectionItemBinding(View root, Object[] bindings) {
        // Order matters: imageFirst gets slot 2 (btnMore), imageSecond gets slot 3 (btnSelect) and
        // imageThird gets slot 1 (imgCollection). ThreeImageBinding's getBtnMore and getBtnSelect
        // rely on this order.
        super(null, root, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code that holds only the row's root view get this binding back through
        // getTag(R.id.dataBinding).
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
