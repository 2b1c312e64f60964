/*
 * Abstract holder for the settings screen: four ConstraintLayout rows for language, privacy, rate
 * and share, an ad FrameLayout, a banner include typed as View, and the toolbar binding. The field
 * count given to e_2 is 1.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

public abstract class SettingsBaseBinding extends e_2  {

    public final ConstraintLayout languageLayout;
    public final ConstraintLayout privacyLayout;
    public final ConstraintLayout rateLayout;
    public final ConstraintLayout shareLayout;
    public final FrameLayout adContainer;
    public final View bannerInclude;
    public final ToolbarBaseBinding toolbar;

    /**
     * The row order is language, privacy, rate, share, followed by ad frame, banner and toolbar.
     * This is not the order in which the rows sit in the subclass's slots.
     */
    public SettingsBaseBinding(Object bindingComponent, View root, ConstraintLayout languageLayout,
                                  ConstraintLayout privacyLayout, ConstraintLayout rateLayout, ConstraintLayout shareLayout,
                                  FrameLayout adContainer, View bannerInclude, ToolbarBaseBinding toolbar) {
        super(root, 1, bindingComponent);
        this.languageLayout = languageLayout;
        this.privacyLayout = privacyLayout;
        this.rateLayout = rateLayout;
        this.shareLayout = shareLayout;
        this.adContainer = adContainer;
        this.bannerInclude = bannerInclude;
        this.toolbar = toolbar;
    }

}
