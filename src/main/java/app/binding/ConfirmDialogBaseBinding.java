/*
 * Abstract holder for a confirmation layout's message text and its two text buttons, no and yes.
 * The field count given to e_2 is 0.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;

public abstract class ConfirmDialogBaseBinding extends e_2  {

    public final TextView noButton;
    public final TextView yesButton;
    public final TextView messageText;

    /**
     * The parameter order is no, yes, message, which differs from the slot order used by the
     * subclass.
     */
    public ConfirmDialogBaseBinding(Object bindingComponent, View root, TextView noButton, TextView yesButton,
                                       TextView messageText) {
        super(root, 0, bindingComponent);
        this.noButton = noButton;
        this.yesButton = yesButton;
        this.messageText = messageText;
    }

}
