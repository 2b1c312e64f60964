/*
 * Abstract holder for the collection screen: download and collection buttons, a content
 * FrameLayout, an image, a banner include typed only as View, and the included toolbar binding.
 * Subclasses supply every view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.e_2;

public abstract class MyCollectionBaseBinding extends e_2  {

    public final LinearLayoutCompat downloadButton;
    public final LinearLayoutCompat myCollectionButton;
    public final ToolbarBaseBinding toolbar;
    public final FrameLayout contentFrame;
    public final ImageView imageView;
    public final View bannerInclude;

    /**
     * The parameter order is download, collection, frame, image, banner, toolbar. The subclass
     * maps its slots onto this order.
     */
    public MyCollectionBaseBinding(Object bindingComponent, View root, LinearLayoutCompat downloadButton,
                                      LinearLayoutCompat myCollectionButton,
                                      FrameLayout contentFrame, ImageView imageView, View bannerInclude, ToolbarBaseBinding toolbar) {
        // The field count of 1 here differs from 0 in the toolbar-free bases.
        super(root, 1, bindingComponent);
        this.downloadButton = downloadButton;
        this.myCollectionButton = myCollectionButton;
        this.contentFrame = contentFrame;
        this.imageView = imageView;
        this.bannerInclude = bannerInclude;
        this.toolbar = toolbar;
    }

}
