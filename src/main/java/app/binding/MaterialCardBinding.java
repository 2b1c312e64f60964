/*
 * Abstract base for an image card binding. It keeps a MaterialCardView, its ImageView and two
 * spacer views, which are final once a subclass constructor sets them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

abstract public class MaterialCardBinding extends ViewDataBinding {

    public static final int DEFAULT;

    public final MaterialCardView cardView;
    public final ImageView image;
    public final View bufferTop;
    public final View bufferBottom;

    static {
        DEFAULT = 0;
    }

    public MaterialCardBinding(Object _bindingComponent, View _root, MaterialCardView cardView, ImageView image, View view1, View view2) {
        super(_root, 0, _bindingComponent);
        this.cardView = cardView;
        this.image = image;
        // view1 becomes bufferTop and view2 becomes bufferBottom; the argument order decides this,
        // not the views' ids.
        this.bufferTop = view1;
        this.bufferBottom = view2;
    }
}
