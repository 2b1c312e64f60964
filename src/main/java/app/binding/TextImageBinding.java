package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class TextImageBinding extends ViewDataBinding {

    public static final int DEFAULT;

    public final TextView label;
    public final ImageView image;

    static {
        DEFAULT = 0;
    }

    /**
     * Argument order differs from the other bases: root first, then image before label, binding
     * component last.
     */
    public TextImageBinding(View _root, ImageView image, TextView 
        label, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.label = label;
        this.image = image;
    }
}
