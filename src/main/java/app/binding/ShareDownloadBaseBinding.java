/*
 * Abstract holder for a screen with download and share buttons, an image, a FrameLayout and the
 * included toolbar binding. The field count given to e_2 is 1, whereas the toolbar binding itself
 * uses 0.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.e_2;

public abstract class ShareDownloadBaseBinding extends e_2  {

    public final LinearLayoutCompat downloadButton;
    public final LinearLayoutCompat shareButton;
    public final ToolbarBaseBinding toolbar;
    public final ImageView imageView;
    public final FrameLayout frameLayout;

    /**
     * The parameter order is download, share, image, frame, toolbar. Subclasses must map their
     * slots onto it, for example download from slot 5 and share from slot 4.
     */
    public ShareDownloadBaseBinding(Object bindingComponent, View root, LinearLayoutCompat downloadButton,
                                       LinearLayoutCompat shareButton,
                                       ImageView imageView, FrameLayout frameLayout, ToolbarBaseBinding toolbar) {
        super(root, 1, bindingComponent);
        this.downloadButton = downloadButton;
        this.shareButton = shareButton;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }

}
