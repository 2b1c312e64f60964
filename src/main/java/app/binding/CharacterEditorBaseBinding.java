/*
 * Abstract base for the character editor screen's binding. It holds final references to the
 * editor's buttons, its three lists, the palette card, the layout containers and the binding of
 * the included character preview. A subclass constructor supplies each of these once. The category
 * label and the laid-out character view are not stored; they are found by id on each call, so they
 * follow the live view tree.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerel.countryhuman.countryball.maker.R;

abstract public class CharacterEditorBaseBinding extends ViewDataBinding {

    public final ImageView btnBack;
    public final ImageView btnCollapse;
    public final TextView btnDone;
    public final ImageView btnFlip;
    public final ImageView btnPalette;
    public final ImageView btnRandom;
    public final ImageView btnReset;
    public final ImageView btnShow;
    public final FrameLayout frame;
    public final View includeBanner;
    public final LinearLayoutCompat layoutDetail;
    public final CardView layoutPaletteDetail;
    public final LinearLayoutCompat layoutRoot;
    public final RecyclerView rcvCategory;
    public final RecyclerView rcvColor;
    public final RecyclerView rcvDetail;
    /**
     * Null when the preview slot was absent at binding time; see
     * CharacterEditorBinding.bindCharacterPreview.
     */
    public final CustomPartsBinding characterPreview;

    public CharacterEditorBaseBinding(Object _bindingComponent, View _root, ImageView btnBack, ImageView btnCollapse, TextView btnDone,
                          ImageView btnFlip, ImageView btnPalette, ImageView btnRandom, ImageView btnReset,
                          ImageView btnShow, FrameLayout frame, View includeBanner, LinearLayoutCompat layoutDetail,
                          CardView layoutPaletteDetail, LinearLayoutCompat layoutRoot, RecyclerView rcvCategory, RecyclerView rcvColor,
                          RecyclerView rcvDetail, CustomPartsBinding characterPreview) {
        super(_root, 0, _bindingComponent);
        this.btnBack = btnBack;
        this.btnCollapse = btnCollapse;
        this.btnDone = btnDone;
        this.btnFlip = btnFlip;
        this.btnPalette = btnPalette;
        this.btnRandom = btnRandom;
        this.btnReset = btnReset;
        this.btnShow = btnShow;
        this.frame = frame;
        this.includeBanner = includeBanner;
        this.layoutDetail = layoutDetail;
        this.layoutPaletteDetail = layoutPaletteDetail;
        this.layoutRoot = layoutRoot;
        this.rcvCategory = rcvCategory;
        this.rcvColor = rcvColor;
        this.rcvDetail = rcvDetail;
        this.characterPreview = characterPreview;
    }

    /** The label of the selected category. */
    public TextView getTvCategory() {
        // Searches the whole tree on every call with no caching, and returns null if no view has
        // that id.
        return getRoot().findViewById(R.id.tvCategory);
    }

    /** The character as laid out, all parts layered (not the layer panel): the view the editor saves as the PNG. */
    public View getLayoutViewCharacter() {
        // Searches only inside the preview's root, so the id must lie within that include, and
        // characterPreview must be non-null.
        return characterPreview.getRoot().findViewById(R.id.layoutViewCharacter);
    }
}
