/*
 * Abstract base for a row with three images. It adds a factory that inflates item_collection
 * through DataBindingUtil and two getters that name the first two images by role.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.solmerel.countryhuman.countryball.maker.R;

abstract public class ThreeImageBinding extends ViewDataBinding {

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

    /** Inflates a collection row (item_collection) and binds it as a CollectionItemBinding. */
    public static ThreeImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast throws if the binding DataBindingUtil returns for item_collection is not a
        // ThreeImageBinding.
        return (ThreeImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_collection, parent, attachToParent);
    }

    /** The more button (imageFirst). */
    public ImageView getBtnMore() {
        // Relies on CollectionItemBinding passing btnMore first and btnSelect second; reordering
        // those constructor arguments changes what these getters return.
        return imageFirst;
    }

    /** The selection checkbox (imageSecond). */
    public ImageView getBtnSelect() {
        return imageSecond;
    }
}
