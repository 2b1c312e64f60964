/*
 * Abstract base for a color swatch binding that keeps a MaterialCardView and a plain View;
 * ColorItemBinding fills them with its cv and vColor views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

abstract public class CardViewBinding extends ViewDataBinding {

    public static final int DEFAULT;

    public final MaterialCardView cardView;
    public final View colorView;

    static {
        DEFAULT = 0;
    }

    public CardViewBinding(Object _bindingComponent, View _root, MaterialCardView cardView, View colorView) {
        super(_root, 0, _bindingComponent);
        this.cardView = cardView;
        this.colorView = colorView;
    }

}
