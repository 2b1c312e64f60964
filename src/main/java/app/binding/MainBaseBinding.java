/*
 * Abstract base for the home screen's binding, holding final references to its containers, tab
 * views, lists, action views and the included toolbar binding. The getters below give these fields
 * the names the screen's code uses, so a field's name does not tell which view it holds; for
 * example, getBtnDownload returns layoutCenter. All fields are set once by the constructor, from
 * MainBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class MainBaseBinding extends ViewDataBinding {

    public final AppCompatButton btnAction;
    public final LinearLayoutCompat layoutBottom;
    public final LinearLayoutCompat layoutCenter;
    public final LinearLayoutCompat layoutCollection;
    public final ConstraintLayout layoutHome;
    public final LinearLayoutCompat layoutRight;
    public final LinearLayoutCompat layoutTab;
    public final LinearLayoutCompat layoutTop;
    public final ConstraintLayout layoutMyCollection;
    public final FrameLayout frameBanner;
    public final FrameLayout frameContent;
    public final ImageView imgIcon;
    public final RecyclerView rcvCharacter;
    public final RecyclerView rcvCollection;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final ToolbarBaseBinding includeToolbar;
    public final View vDivider;

    public MainBaseBinding(Object _bindingComponent, View _root, 
        LinearLayoutCompat layoutTop, TextView textTitle, TextView textSubtitle, 
        AppCompatButton btnAction, 
        LinearLayoutCompat layoutTab, LinearLayoutCompat layoutRight,
        FrameLayout frameBanner, ImageView imgIcon, View vDivider, 
        LinearLayoutCompat layoutBottom, LinearLayoutCompat layoutCenter, 
            LinearLayoutCompat layoutCollection, ConstraintLayout layoutHome, ConstraintLayout layoutMyCollection, 
            FrameLayout frameContent, RecyclerView rcvCharacter, RecyclerView rcvCollection, 
        ToolbarBaseBinding includeToolbar) {
        super(_root, 1, _bindingComponent);
        this.layoutTop = layoutTop;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.btnAction = btnAction;
        this.layoutTab = layoutTab;
        this.layoutRight = layoutRight;
        this.frameBanner = frameBanner;
        this.imgIcon = imgIcon;
        this.vDivider = vDivider;
        this.layoutBottom = layoutBottom;
        this.layoutCenter = layoutCenter;
        this.layoutCollection = layoutCollection;
        this.layoutHome = layoutHome;
        this.layoutMyCollection = layoutMyCollection;
        this.frameContent = frameContent;
        this.rcvCharacter = rcvCharacter;
        this.rcvCollection = rcvCollection;
        this.includeToolbar = includeToolbar;
    }

    // The names the home screen's code reads, on the views they pair with (see MainBinding(View)).

    public ToolbarBaseBinding getGoSettings() {
        // Returns the whole toolbar binding rather than a single view; callers reach the toolbar's
        // own views through it.
        return includeToolbar;
    }

    public TextView getTvHomeTab() {
        // The home tab label is the textTitle field, which MainBinding fills with the btnHomeTab
        // view, and the collection tab label is textSubtitle, filled with btnMyCollectionTab.
        return textTitle;
    }

    public TextView getTvMyCollectionTab() {
        return textSubtitle;
    }

    public ConstraintLayout getLayoutHomeTab() {
        return layoutHome;
    }

    public ConstraintLayout getLayoutMyCollectionTab() {
        return layoutMyCollection;
    }

    public AppCompatButton getBtnOverlay() {
        // btnAction holds the btnOverlay view.
        return btnAction;
    }

    public LinearLayoutCompat getLayoutParent() {
        return layoutTop;
    }

    public LinearLayoutCompat getBtnSelectAll() {
        // Returns a LinearLayoutCompat, not a button widget; this still works for click handling
        // because any View accepts a click listener.
        return layoutRight;
    }

    public ImageView getLlSelectAllChkIcon() {
        // getLlSelectAllChkIcon and getIvSelectAll both return imgIcon, so a change made through
        // either name affects the same image.
        return imgIcon;
    }

    public ImageView getIvSelectAll() {
        return imgIcon;
    }

    public RecyclerView getRcCharacters() {
        return rcvCharacter;
    }

    public RecyclerView getRcCollections() {
        return rcvCollection;
    }

    public LinearLayoutCompat getLayoutButton() {
        return layoutBottom;
    }

    public LinearLayoutCompat getBtnDownload() {
        // The download and share actions are LinearLayoutCompat containers, layoutCenter and
        // layoutCollection.
        return layoutCenter;
    }

    public LinearLayoutCompat getBtnShare() {
        return layoutCollection;
    }

    public View getLayoutEmpty() {
        // layoutEmpty is typed as a plain View, so only View methods such as setVisibility apply
        // without a cast.
        return vDivider;
    }

    /** The native-ad slot. */
    public FrameLayout getNativeAds() {
        return frameContent;
    }
}
