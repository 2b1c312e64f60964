/*
 * Abstract base for a list screen's binding. It keeps a FrameLayout, a RecyclerView and the
 * binding of an included toolbar, all set once by a subclass constructor and final afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class ListBaseBinding extends ViewDataBinding {

    public final FrameLayout frame;
    public final RecyclerView recycler;
    public final ToolbarBaseBinding includeToolbar;

    public ListBaseBinding(Object _bindingComponent, View _root, FrameLayout frame, RecyclerView recycler, ToolbarBaseBinding includeToolbar) {
        super(_root, 1, _bindingComponent);
        this.frame = frame;
        this.recycler = recycler;
        this.includeToolbar = includeToolbar;
    }
}
