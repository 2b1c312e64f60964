/*
 * Abstract holder for a row of three LinearLayoutCompat buttons: delete, download and share.
 * Subclasses pass these views in already resolved, and the field count given to e_2 is 0.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.e_2;

public abstract class ButtonRowBaseBinding extends e_2  {

    public static final int STATE_NONE = 0;

    public final LinearLayoutCompat deleteButton;
    public final LinearLayoutCompat downloadButton;
    public final LinearLayoutCompat shareButton;

    /**
     * The parameter order is delete, download, share. Callers must follow this order rather than
     * the order of their own id map.
     */
    public ButtonRowBaseBinding(Object bindingComponent, View root, LinearLayoutCompat deleteButton,
                                   LinearLayoutCompat downloadButton,
                                   LinearLayoutCompat shareButton) {
        super(root, 0, bindingComponent);
        this.deleteButton = deleteButton;
        this.downloadButton = downloadButton;
        this.shareButton = shareButton;
    }
}
