/*
 * Binds a card layout. The id map places the card, image, text and animation view in slots 1 to 4
 * of the five-slot array that e_2.s0 returns. The constructor clears the tag of the
 * ConstraintLayout in slot 0, stores itself on the root and marks itself dirty. The three
 * overrides share mDirtyFlags under the object's lock: q0 sets it, p0 tests it and m0 clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

public final class AnimatedCardBinding extends AnimatedCardBaseBinding  {

    /**
     * Table from view id to slot index that e_2.s0 uses. Each number is an index into the bindings
     * array.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.cv, 1);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.img, 2);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.tv, 3);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.lottieAnimationView, 4);
    }
    /**
     * Starts at -1, with every bit set. The constructor's q0 call replaces it with 1 before
     * construction finishes.
     */
    public long mDirtyFlags = -1L;

    public AnimatedCardBinding(View root) {
        this(root, e_2.s0(root, 5, null, viewsWithIds));
    }

    private AnimatedCardBinding(View root, Object[] bindings) {
        super(root, 0, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, so code that holds only
        // the view can fetch it.
        root.setTag(com.solmerel.countryhuman.countryball.maker.R.id.dataBinding, this);
        q0();
    }

    /**
     * Returns true while any dirty bit is set. It returns false only after m0 has reset the flag
     * to 0.
     */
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
        t0();
    }

    @Override
    public final void m0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
