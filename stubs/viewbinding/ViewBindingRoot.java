package viewbinding;

import android.view.View;

/** Stands in for androidx {@code viewbinding.ViewBinding}: a binding that has a root view. */
public interface ViewBindingRoot {
    View getRoot();
}
