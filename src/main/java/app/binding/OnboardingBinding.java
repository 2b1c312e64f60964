/*
 * Binds the onboarding layout, a ConstraintLayout root with a frame at slot 1, a ViewPager2, a
 * DotsIndicator and the btnNext view, and passes them to OnboardingBaseBinding. The only state is
 * a dirty flag under the object's lock, which invalidateAll sets before requesting a rebind and
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.solmerel.countryhuman.countryball.maker.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingBinding extends OnboardingBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.dots_indicator, 3);
        sViewsWithIds.put(R.id.btnNext, 4);
    }

    public OnboardingBinding(View root) {
        this(root, s0(root, 5, null, sViewsWithIds));
    }

    // Views are looked up once and shared between the super call and the rest of the setup
    private OnboardingBinding(View root, Object[] bindings) {
        // textSkip gets slot 4 (btnNext) and frameContainer gets slot 1, which has no id entry
        // above.
        super(null, root, (TextView) bindings[4], (DotsIndicator) bindings[3], (FrameLayout) bindings[1], (ViewPager2) bindings[2]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Reads the field set by super, so it must follow that call.
        frameContainer.setTag(null);
        // Lets code that holds only the root view get this binding back through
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
