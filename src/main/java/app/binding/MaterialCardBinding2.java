package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import viewbinding.ViewBindingRoot;

/**
 * Holds three views passed in from outside. Unlike the other bindings here, it does not extend e_2
 * and keeps no dirty flags.
 */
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
        // Returns the ConstraintLayout given as rootView.
        return root;
    }
}
