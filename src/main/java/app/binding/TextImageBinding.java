/*
 * Abstract base for a tile with an image and a text label, plus a factory that inflates
 * item_character through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.solmerel.countryhuman.countryball.maker.R;

abstract public class TextImageBinding extends ViewDataBinding {

    public static final int DEFAULT;

    public final TextView label;
    public final ImageView image;

    static {
        DEFAULT = 0;
    }

    public TextImageBinding(View _root, ImageView image, TextView 
        label, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.label = label;
        this.image = image;
    }

    /** Inflates a character tile (item_character) and binds it as a StartItemBinding. */
    public static TextImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding for the inflated layout, and the cast throws
        // if that is not a TextImageBinding. With attachToParent true, the view is also added to
        // parent, as with LayoutInflater.
        return (TextImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_character, parent, attachToParent);
    }
}
