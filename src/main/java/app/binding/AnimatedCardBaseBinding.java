/*
 * Abstract base for the animated card binding; it adds no fields and passes the root, field count
 * and component straight to e_2.
 */
package app.binding;

import android.view.View;

import androidx.databinding.e_2;

public abstract class AnimatedCardBaseBinding extends e_2  {

    public AnimatedCardBaseBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

}
