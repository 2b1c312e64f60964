/*
 * Abstract holder for a toolbar with left, right and center icons and a title. Each getter returns
 * one of these views under the name the screens read. Two of the names reach the same view:
 * getBtnAction and getBtnToolbarRight both return rightIcon.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

public abstract class ToolbarBaseBinding extends e_2  {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView centerIcon;
    public final TextView titleText;

    /**
     * The parameter order is center, left, right, title, which differs from the order of the field
     * declarations. Subclasses must follow the parameters.
     */
    public ToolbarBaseBinding(Object bindingComponent, View root, ImageView centerIcon,
                                 ImageView leftIcon, ImageView rightIcon,
                                 TextView titleText) {
        super(root, 0, bindingComponent);
        this.centerIcon = centerIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }

    // The names the screens' code reads, on the views they pair with.

    public ImageView getBtnToolbarLeft() {
        return leftIcon;
    }

    public ImageView getBtnToolbarRight() {
        return rightIcon;
    }

    /**
     * Returns the same rightIcon as getBtnToolbarRight, so a change made through either name
     * affects the same view.
     */
    public ImageView getBtnAction() {
        return rightIcon;
    }

    public TextView getTvTitle() {
        return titleText;
    }
}
