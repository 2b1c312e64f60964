/*
 * Abstract holder for the permission screen: a continue button, a storage card and a notification
 * card each with an ImageView switch, a text view, a content frame and the included toolbar
 * binding. The field count given to e_2 is 1.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.e_2;

public abstract class PermissionsBaseBinding extends e_2  {

    public final TextView continueButton;
    public final CardView notificationLayout;
    public final CardView storageLayout;
    public final ToolbarBaseBinding toolbar;
    public final FrameLayout contentFrame;
    public final ImageView notificationSwitch;
    public final ImageView storageSwitch;
    public final TextView permissionText;

    /**
     * The parameter order puts notification before storage for both cards and switches, and places
     * the toolbar second to last.
     */
    public PermissionsBaseBinding(Object bindingComponent, View root, TextView continueButton, CardView notificationLayout,
                                     CardView storageLayout, FrameLayout contentFrame, ImageView notificationSwitch,
                                     ImageView storageSwitch, ToolbarBaseBinding toolbar, TextView permissionText) {
        super(root, 1, bindingComponent);
        this.continueButton = continueButton;
        this.notificationLayout = notificationLayout;
        this.storageLayout = storageLayout;
        this.contentFrame = contentFrame;
        this.notificationSwitch = notificationSwitch;
        this.storageSwitch = storageSwitch;
        this.toolbar = toolbar;
        this.permissionText = permissionText;
    }

}
