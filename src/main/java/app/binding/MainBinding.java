/*
 * Binds the inflated home layout, which includes a toolbar layout, and keeps the nested toolbar
 * binding in step with its own. The View constructor gets its nineteen slots from s0, passing
 * sIncludes with the id table, then chains through the all-views constructor to MainBaseBinding
 * and links the toolbar binding back to this one. Invalidation, pending checks and execution each
 * cover both bindings. invalidateAll marks both dirty before one requestRebind, hasPendingBindings
 * is true if either is dirty, and executeBindings clears this flag before calling into the toolbar
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerel.countryhuman.countryball.maker.R;

import shared.DataHolder;

public final class MainBinding extends MainBaseBinding {

    /**
     * Static and shared by every instance; the static block fills its include entry before any
     * constructor can run.
     */
    public static final DataHolder sIncludes = new DataHolder(19);
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;

    static {
        String[] layouts = {"view_toolbar"};
        // Pairs slot 4 with R.layout.view_toolbar; the constructor casts slot 4 to
        // ToolbarBaseBinding, so both must name the same slot.
        sIncludes.setIncludes(0, new int[]{4}, new int[]{R.layout.view_toolbar}, layouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeBanner, 3);
        sViewsWithIds.put(R.id.layoutTab, 5);
        sViewsWithIds.put(R.id.btnHomeTab, 6);
        sViewsWithIds.put(R.id.btnMyCollectionTab, 7);
        sViewsWithIds.put(R.id.layoutHomeTab, 8);
        sViewsWithIds.put(R.id.rcvCharacter, 9);
        sViewsWithIds.put(R.id.layoutMyCollectionTab, 10);
        sViewsWithIds.put(R.id.btnSelectAll, 11);
        sViewsWithIds.put(R.id.imgSelectAll, 12);
        sViewsWithIds.put(R.id.rcvCollection, 13);
        sViewsWithIds.put(R.id.layoutButton, 14);
        sViewsWithIds.put(R.id.btnDownload, 15);
        sViewsWithIds.put(R.id.btnShare, 16);
        sViewsWithIds.put(R.id.layoutEmpty, 17);
        sViewsWithIds.put(R.id.btnOverlay, 18);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Called every time, after this binding's own flag is cleared, whatever the toolbar's
        // state.
        includeToolbar.n0();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after this object's lock is released, so its monitor is not held during the
        // toolbar's call.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 where the other bindings use 1; hasPendingBindings tests only for nonzero, so
            // either value marks work pending.
            mDirtyFlags = 2L;
        }
        // The toolbar is marked before requestRebind, so the rebind requested next finds both
        // bindings dirty.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    public MainBinding(Object _bindingComponent, View _root,
        LinearLayoutCompat layoutTop, TextView textTitle, TextView textSubtitle,
        AppCompatButton btnAction,
        LinearLayoutCompat layoutTab, LinearLayoutCompat layoutRight,
        FrameLayout frameBanner, ImageView imgIcon, View vDivider,
        LinearLayoutCompat layoutBottom, LinearLayoutCompat layoutCenter,
            LinearLayoutCompat layoutCollection, ConstraintLayout layoutHome, ConstraintLayout layoutMyCollection,
            FrameLayout frameContent, RecyclerView rcvCharacter, RecyclerView rcvCollection,
        ToolbarBaseBinding includeToolbar) {
        // Passes every view through unchanged and sets no tags or flags; only the private
        // constructor below adds that setup.
        super(_bindingComponent, _root, layoutTop, textTitle, textSubtitle, btnAction, layoutTab, layoutRight,
                frameBanner, imgIcon, vDivider, layoutBottom, layoutCenter, layoutCollection, layoutHome,
                layoutMyCollection, frameContent, rcvCharacter, rcvCollection, includeToolbar);
    }

    /**
     * Binds an inflated activity_home. Slot 1 (tag binding_1) is the content column (layoutTop),
     * slot 2 (tag binding_2) the native-ad frame (frameContent); the others pair by type and name:
     * tabs → textTitle/textSubtitle, tab pages → layoutHome/layoutMyCollection, btnSelectAll →
     * layoutRight, imgSelectAll → imgIcon, layoutButton → layoutBottom, btnDownload → layoutCenter,
     * btnShare → layoutCollection, layoutEmpty → vDivider, btnOverlay → btnAction.
     */
    public MainBinding(View root) {
        this(root, s0(root, 19, sIncludes, sViewsWithIds));
    }

    private MainBinding(View root, Object[] bindings) {
        this(null, root, (LinearLayoutCompat) bindings[1], (TextView) bindings[6], (TextView) bindings[7],
                (AppCompatButton) bindings[18], (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[11],
                (FrameLayout) bindings[3], (ImageView) bindings[12], (View) bindings[17],
                (LinearLayoutCompat) bindings[14], (LinearLayoutCompat) bindings[15], (LinearLayoutCompat) bindings[16],
                (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[10], (FrameLayout) bindings[2],
                (RecyclerView) bindings[9], (RecyclerView) bindings[13], (ToolbarBaseBinding) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // layoutTop and frameContent are read from the fields the chained constructor set.
        layoutTop.setTag(null);
        frameContent.setTag(null);
        // Dereferences includeToolbar, so slot 4 must be non-null; the toolbar binding's i field
        // then refers back to this binding.
        includeToolbar.i = this;
        root.setTag(R.id.dataBinding, this);
        // Runs last, once the toolbar link and root tag are in place, because it also invalidates
        // the toolbar binding.
        invalidateAll();
    }
}
