/*
 * Binds one color swatch item whose ConstraintLayout root holds a MaterialCardView (cv) and the
 * vColor view; these become CardViewBinding's cardView and colorView. The only state is a
 * lock-guarded dirty flag, which invalidateAll sets before requesting a rebind and executeBindings
 * clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solmerel.countryhuman.countryball.maker.R;
import com.google.android.material.card.MaterialCardView;

public final class ColorItemBinding extends CardViewBinding {

    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv, 1);
        sViewsWithIds.put(R.id.vColor, 2);
    }

    public ColorItemBinding(View root) {
        this(root, s0(root, 3, null, sViewsWithIds));
    }

    // Views are looked up once and shared between the super call and the rest of the setup
    private ColorItemBinding(View root, Object[] bindings) {
        // Slot 1 is cv and slot 2 is vColor; a cast throws ClassCastException if the layout's view
        // types differ.
        super(null, root, (MaterialCardView) bindings[1], (View) bindings[2]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code that holds only the item's root view get this binding back through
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
