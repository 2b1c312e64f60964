/*
 * Binds a share-and-download screen that embeds view_toolbar and a native ad layout. e_2.s0 fills
 * seven slots, and the constructor passes the buttons, image, frame and toolbar binding to
 * ShareDownloadBaseBinding. Before finishing, it checks that the ad layout holds every required
 * child view. Dirty state is shared with the toolbar binding through p0, q0 and m0, as in the
 * other toolbar screens.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.solmerel.countryhuman.countryball.maker.R;

import layouts.IncludedLayout;

public final class ShareAdBinding extends ShareDownloadBaseBinding  {

    public static final IncludedLayout includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // Seven slots: 0 is the ConstraintLayout, 1 the frame, 2 the ad layout, 3 the toolbar
        // binding included under slot 0, and 4 to 6 the id-mapped views.
        includedLayouts = new IncludedLayout(7);
        includedLayouts.setIncludes(0, new int[] {3}, new int[] {com.solmerel.countryhuman.countryball.maker.R.layout.view_toolbar}, new String[] {"view_toolbar"});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.btnShare, 4);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.btnDownload, 5);
        viewsWithIds.put(com.solmerel.countryhuman.countryball.maker.R.id.img, 6);
    }
    public long mDirtyFlags = -1L;

    public ShareAdBinding(View root) {
        this(root, e_2.s0(root, 7, includedLayouts, viewsWithIds));
    }

    private ShareAdBinding(View root, Object[] bindings) {
        // The base takes download, share, image, frame, toolbar, which here maps to slots 5, 4, 6,
        // 1, 3.
        super(null, root,
                (LinearLayoutCompat) bindings[5],
                (LinearLayoutCompat) bindings[4],
                (ImageView) bindings[6],
                (FrameLayout) bindings[1],
                (ToolbarBaseBinding) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included native ad layout must contain all of its ad views
        Object adLayout = bindings[2];
        // Checks seven child ids in a fixed order and stops at the first missing one. missingId is
        // moved forward before each lookup, so it always names the id that failed. For example, if
        // advertiser and app icon are found but ad_body is not, missingId remains ad_body. If the
        // ad layout in slot 2 is null, the whole check is skipped.
        adCheck: {
            if (adLayout != null) {
                View adView = (View) adLayout;
                int missingId = R.id.ad_advertiser;
                if (app.util.AppUtils.findChildViewById(R.id.ad_advertiser, adView) != null) {
                    missingId = R.id.ad_app_icon;
                    if (app.util.AppUtils.findChildViewById(R.id.ad_app_icon, adView) != null) {
                        missingId = R.id.ad_body;
                        if (app.util.AppUtils.findChildViewById(R.id.ad_body, adView) != null) {
                            missingId = R.id.ad_call_to_action;
                            if (app.util.AppUtils.findChildViewById(R.id.ad_call_to_action, adView) != null) {
                                missingId = R.id.ad_headline;
                                if (app.util.AppUtils.findChildViewById(R.id.ad_headline, adView) != null) {
                                    missingId = R.id.ad_media;
                                    if (app.util.AppUtils.findChildViewById(R.id.ad_media, adView) != null) {
                                        missingId = R.id.ad_unit_content;
                                        if (app.util.AppUtils.findChildViewById(R.id.ad_unit_content, adView) != null) {
                                            // Every required view was found, so control jumps past
                                            // the throw.
                                            break adCheck;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. The id is turned into its resource
                // name so that the message names the missing view.
                String resourceName = adView.getResources().getResourceName(missingId);
                // The constructor aborts here, so no partly checked binding is returned and the
                // root is not tagged.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Cleared only after the ad check has passed.
        this.frameLayout.setTag(null);
        // Link the included toolbar binding back to this one
        if (this.toolbar != null) {
            this.toolbar.i = this;
        }
        // Tagging happens after the ad check, so a failed check leaves no binding on the root.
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
        // The toolbar is consulted outside the lock and only when this binding's own flag is
        // already 0.
        if (toolbar.p0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // Any non-zero value reads as pending in p0.
            mDirtyFlags = 2;
        }
        // The toolbar is marked before this binding calls t0.
        toolbar.q0();
        t0();
    }

    @Override
    public final void m0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The local flag is cleared first, and n0 is then called on the toolbar binding.
        toolbar.n0();
    }

}
