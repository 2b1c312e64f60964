/*
 * Binds the inflated character editor layout. The constructor takes the slots array, casts each
 * slot to its expected type and passes the views to CharacterEditorBaseBinding, building the
 * nested preview binding on the way with bindCharacterPreview. That helper requires each of the
 * preview's nineteen part images to exist, and otherwise fails with the missing view's resource
 * name. Binding state is a single dirty flag guarded by the object's lock: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerel.countryhuman.countryball.maker.R;

public final class CharacterEditorBinding extends CharacterEditorBaseBinding {

    /**
     * Slots 0, 1 and 2 are not keyed by id here, yet the constructor casts them to
     * ConstraintLayout, LinearLayoutCompat and FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vCharacter, 3);
        sViewsWithIds.put(R.id.includeBanner, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.btnReset, 6);
        sViewsWithIds.put(R.id.btnDone, 7);
        sViewsWithIds.put(R.id.layoutCategory, 8);
        sViewsWithIds.put(R.id.rcvCategory, 9);
        sViewsWithIds.put(R.id.layoutDetail, 10);
        sViewsWithIds.put(R.id.rcvDetail, 11);
        sViewsWithIds.put(R.id.btnFlip, 12);
        sViewsWithIds.put(R.id.btnShow, 13);
        sViewsWithIds.put(R.id.btnRandom, 14);
        sViewsWithIds.put(R.id.btnPalette, 15);
        sViewsWithIds.put(R.id.layoutPaletteDetail, 16);
        sViewsWithIds.put(R.id.btnCollapse, 17);
        sViewsWithIds.put(R.id.rcvColor, 18);
    }

    public CharacterEditorBinding(View root) {
        // The 19 matches the slot count, since slots run from 0 to 18 (rcvColor).
        this(root, s0(root, 19, null, sViewsWithIds));
    }

    // Views are looked up once and shared between the super call and the rest of the setup
    private CharacterEditorBinding(View root, Object[] bindings) {
        // bindCharacterPreview must be static because no instance method may run before super
        // returns. Slot 3 is the preview include (vCharacter), so a missing part view inside it
        // throws here, before any field is set.
        super(null, root, (ImageView) bindings[5], (ImageView) bindings[17], (TextView) bindings[7], (ImageView) bindings[12], (ImageView) bindings[15], (ImageView) bindings[14], (ImageView) bindings[6], (ImageView) bindings[13], (FrameLayout) bindings[2], (View) bindings[4], (LinearLayoutCompat) bindings[10], (CardView) bindings[16], (LinearLayoutCompat) bindings[1], (RecyclerView) bindings[9], (RecyclerView) bindings[18], (RecyclerView) bindings[11], bindCharacterPreview(bindings[3]));
        mDirtyFlags = -1L;
        // frame and layoutRoot are read from the fields the super call just set, so these lines
        // must follow it.
        frame.setTag(null);
        layoutRoot.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code that holds only the root view get this binding back through
        // getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with 1 and schedules a rebind.
        invalidateAll();
    }

    // Binds the included character preview; every part view is required
    private static CustomPartsBinding bindCharacterPreview(Object included) {
        // An absent include gives a null characterPreview instead of an error; only the part views
        // inside a present include are required.
        if (included == null) {
            return null;
        }
        View view = (View) included;
        int id;
        // Each step records id before its lookup, so a break leaves id naming the first missing
        // view in this order. For example, if imgAccessory is found but imgBackHair is not, the
        // message names imgBackHair and the seventeen later views are never looked up.
        missingId: {
            id = R.id.imgAccessory;
            // A null result counts as missing and breaks out of the block.
            ImageView imgAccessory = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgAccessory, view);
            if (imgAccessory == null) {
                break missingId;
            }
            id = R.id.imgBackHair;
            ImageView imgBackHair = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgBackHair, view);
            if (imgBackHair == null) {
                break missingId;
            }
            id = R.id.imgBlush;
            ImageView imgBlush = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgBlush, view);
            if (imgBlush == null) {
                break missingId;
            }
            id = R.id.imgBody;
            ImageView imgBody = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgBody, view);
            if (imgBody == null) {
                break missingId;
            }
            id = R.id.imgEar;
            ImageView imgEar = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgEar, view);
            if (imgEar == null) {
                break missingId;
            }
            id = R.id.imgEffect;
            ImageView imgEffect = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgEffect, view);
            if (imgEffect == null) {
                break missingId;
            }
            id = R.id.imgEye;
            ImageView imgEye = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgEye, view);
            if (imgEye == null) {
                break missingId;
            }
            id = R.id.imgEyebrow;
            ImageView imgEyebrow = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgEyebrow, view);
            if (imgEyebrow == null) {
                break missingId;
            }
            id = R.id.imgFacePaint;
            ImageView imgFacePaint = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgFacePaint, view);
            if (imgFacePaint == null) {
                break missingId;
            }
            id = R.id.imgGlasses;
            ImageView imgGlasses = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgGlasses, view);
            if (imgGlasses == null) {
                break missingId;
            }
            id = R.id.imgHair;
            ImageView imgHair = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgHair, view);
            if (imgHair == null) {
                break missingId;
            }
            id = R.id.imgHand;
            ImageView imgHand = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgHand, view);
            if (imgHand == null) {
                break missingId;
            }
            id = R.id.imgHat;
            ImageView imgHat = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgHat, view);
            if (imgHat == null) {
                break missingId;
            }
            id = R.id.imgJacket;
            ImageView imgJacket = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgJacket, view);
            if (imgJacket == null) {
                break missingId;
            }
            id = R.id.imgMask;
            ImageView imgMask = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgMask, view);
            if (imgMask == null) {
                break missingId;
            }
            id = R.id.imgMouth;
            ImageView imgMouth = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgMouth, view);
            if (imgMouth == null) {
                break missingId;
            }
            id = R.id.imgNecklace;
            ImageView imgNecklace = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgNecklace, view);
            if (imgNecklace == null) {
                break missingId;
            }
            id = R.id.imgOther;
            ImageView imgOther = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgOther, view);
            if (imgOther == null) {
                break missingId;
            }
            id = R.id.imgShirt;
            ImageView imgShirt = (ImageView) app.util.AppUtils.findChildViewById(R.id.imgShirt, view);
            if (imgShirt == null) {
                break missingId;
            }
            // Reached only when all nineteen lookups succeed; the cast requires the include's root
            // to be a ConstraintLayout.
            return new CustomPartsBinding((ConstraintLayout) view, imgAccessory, imgBackHair, imgBlush, imgBody, imgEar,
                    imgEffect, imgEye, imgEyebrow, imgFacePaint, imgGlasses, imgHair, imgHand, imgHat, imgJacket,
                    imgMask, imgMouth, imgNecklace, imgOther, imgShirt);
        }
        // getResourceName returns the full package:id/name form, so the message identifies the
        // exact layout id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated from data here.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 the constructor stores before
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before the rebind is requested, so hasPendingBindings
            // reports true until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
