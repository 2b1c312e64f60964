/*
 * Abstract binding for an icon-and-label layout. It holds the ImageView and TextView together with
 * a public BindingDelegate slot, mViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

import model.BindingDelegate;

public abstract class IconTextBinding extends e_2  {

    public BindingDelegate mViewModel;
    public static final int STATE_NONE = 0;

    public final ImageView iconImage;
    public final TextView labelText;

    /**
     * Unlike the other bindings, the root comes first and the binding component last. The field
     * count given to e_2 is 0.
     */
    public IconTextBinding(View root, ImageView iconImage, TextView labelText, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

}
