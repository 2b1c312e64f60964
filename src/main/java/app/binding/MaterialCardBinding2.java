/*
 * Binds an option card layout without the e_2 machinery. inflate creates item_part and optionally
 * attaches it, bind looks up the card and the image by id, and the getters return those views.
 * getRoot returns the ConstraintLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.solmerel.countryhuman.countryball.maker.R;

import viewbinding.ViewBindingRoot;

public final class MaterialCardBinding2 implements ViewBindingRoot {
    public final ConstraintLayout root;
    public final MaterialCardView cardView;
    public final ImageView iconView;

    public MaterialCardBinding2(ConstraintLayout rootView,
                               MaterialCardView cardView,
                               ImageView iconView) {
        this.root = rootView;
        this.cardView = cardView;
        this.iconView = iconView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** Inflates an option card (item_part) and binds it. */
    public static MaterialCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent while setting attach to false lets LayoutInflater build layout params
        // from the parent without adding the view yet.
        View root = inflater.inflate(R.layout.item_part, parent, false);
        // A true attachToParent requires a non-null parent, because the view is then added
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated item_part: its card (cv) and the image in it (img). */
    public static MaterialCardBinding2 bind(View root) {
        // The root is cast to ConstraintLayout. findViewById returns null for an id that is
        // absent, and that null is stored as it is.
        return new MaterialCardBinding2((ConstraintLayout) root, root.findViewById(R.id.cv), root.findViewById(R.id.img));
    }

    /** The option image (iconView). */
    public ImageView getImg() {
        return iconView;
    }

    /** The option card (cardView). */
    public MaterialCardView getCv() {
        return cardView;
    }
}
