package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

abstract public class ThreeImageBinding extends ViewDataBinding {

    /**
     * Assigned in a static block, so it is not a compile-time constant and other classes read its
     * value at run time.
     */
    public static final int DEFAULT;

    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;

    static {
        DEFAULT = 0;
    }

    public ThreeImageBinding(Object _bindingComponent, View _root, ImageView imageFirst, ImageView imageSecond, ImageView imageThird) {
        super(_root, 0, _bindingComponent);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
    }
}
