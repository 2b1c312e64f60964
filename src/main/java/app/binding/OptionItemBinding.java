/*
 * Abstract binding for an option row with two icons, a title and its ConstraintLayout. It also has
 * a public LayoutDelegate slot, mViewModel, and the field count given to e_2 is 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import model.LayoutDelegate;

public abstract class OptionItemBinding extends e_2  {

    public LayoutDelegate mViewModel;
    public static final int STATE_NONE = 0;

    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    /**
     * The order is primary icon, secondary icon, layout, title; a subclass must pass its views in
     * this order.
     */
    public OptionItemBinding(Object bindingComponent, View root, ImageView primaryIcon, ImageView secondaryIcon,
                                ConstraintLayout rootLayout, TextView titleText) {
        super(root, 0, bindingComponent);
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
