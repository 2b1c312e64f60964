/*
 * Holds the preview's root ConstraintLayout and its part ImageViews, all passed in by the
 * constructor and kept in final fields, so each binding stays tied to one inflated preview. The
 * only lookup it does itself is sgLayer, searched by id in the root once at construction. getRoot
 * hands back that same root for the ViewBindingRoot contract.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solmerel.countryhuman.countryball.maker.R;

import viewbinding.ViewBindingRoot;

/**
 * The editor's character preview (the vCharacter include of activity_custom): one ImageView per
 * part, stacked in drawing order, and the layer panel sgLayer on top.
 */
public final class CustomPartsBinding implements ViewBindingRoot {

    /**
     * Private; callers reach it only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ImageView accessory;
    public final ImageView backhair;
    public final ImageView blush;
    public final ImageView body;
    public final ImageView ear;
    public final ImageView effect;
    public final ImageView eye;
    public final ImageView eyebrow;
    public final ImageView facepaint;
    public final ImageView glasses;
    public final ImageView hair;
    public final ImageView hand;
    public final ImageView hat;
    public final ImageView jacket;
    public final ImageView mask;
    public final ImageView mouth;
    public final ImageView necklace;
    public final ImageView other;
    public final ImageView shirt;
    /** The layer panel, found by id in the preview. */
    public final View sgLayer;

    /** Takes the part views in the alphabetical order of their ids, as CharacterEditorBinding finds them. */
    public CustomPartsBinding(ConstraintLayout rootView,
            ImageView imgAccessory, ImageView imgBackHair, ImageView imgBlush, ImageView imgBody,
            ImageView imgEar, ImageView imgEffect, ImageView imgEye, ImageView imgEyebrow,
            ImageView imgFacePaint, ImageView imgGlasses, ImageView imgHair, ImageView imgHand,
            ImageView imgHat, ImageView imgJacket, ImageView imgMask, ImageView imgMouth,
            ImageView imgNecklace, ImageView imgOther, ImageView imgShirt) {
        this.rootView = rootView;
        // Each parameter goes to the field of the same part; all are ImageView, so swapped
        // arguments still compile and would draw one part in another part's view.
        this.accessory = imgAccessory;
        this.backhair = imgBackHair;
        this.blush = imgBlush;
        this.body = imgBody;
        this.ear = imgEar;
        this.effect = imgEffect;
        this.eye = imgEye;
        this.eyebrow = imgEyebrow;
        this.facepaint = imgFacePaint;
        this.glasses = imgGlasses;
        this.hair = imgHair;
        this.hand = imgHand;
        this.hat = imgHat;
        this.jacket = imgJacket;
        this.mask = imgMask;
        this.mouth = imgMouth;
        this.necklace = imgNecklace;
        this.other = imgOther;
        this.shirt = imgShirt;
        // findViewById searches the root and its descendants and gives null when no view has that
        // id, so sgLayer is null if the preview lacks it.
        this.sgLayer = rootView.findViewById(R.id.sgLayer);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root given to the constructor, never a new view.
        return rootView;
    }
}
