package androidx.databinding;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmerel.countryhuman.countryball.maker.R;

import java.util.function.Function;

import app.binding.ButtonRowBinding;
import app.binding.CharacterEditorBinding;
import app.binding.CollectionItemBinding;
import app.binding.ColorItemBinding;
import app.binding.ConfirmDialogBinding;
import app.binding.MainBinding;
import app.binding.MaterialCardBinding2;
import app.binding.SettingsBinding;
import app.binding.ShareAdBinding;
import app.binding.StartItemBinding;
import app.binding.ToolbarBinding;

/**
 * Stands in for the data-binding runtime's {@code DataBindingUtil} (with the binder mapper the
 * build would generate): inflates a binding layout and returns its binding, built by the binding
 * class that layout belongs to.
 */
public final class DataBindingUtil {

    private static final SparseArray<Function<View, Object>> BINDERS = new SparseArray<>();

    static {
        BINDERS.put(R.layout.activity_home, MainBinding::new);
        BINDERS.put(R.layout.activity_custom, CharacterEditorBinding::new);
        BINDERS.put(R.layout.view_toolbar, ToolbarBinding::new);
        BINDERS.put(R.layout.popup_more, ButtonRowBinding::new);
        BINDERS.put(R.layout.activity_settings, SettingsBinding::new);
        BINDERS.put(R.layout.activity_image, ShareAdBinding::new);
        BINDERS.put(R.layout.dialog_confirm, ConfirmDialogBinding::new);
        BINDERS.put(R.layout.item_character, StartItemBinding::new);
        BINDERS.put(R.layout.item_collection, CollectionItemBinding::new);
        BINDERS.put(R.layout.item_part, MaterialCardBinding2::bind);
        BINDERS.put(R.layout.item_color, ColorItemBinding::new);
    }

    private DataBindingUtil() {
    }

    /** Inflates {@code layoutId} laid out for {@code parent} and binds it (the app never asks to attach). */
    public static Object inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(layoutId, parent, false), layoutId);
    }

    /** The binding of an inflated {@code layoutId} view tree. */
    public static Object bind(View root, int layoutId) {
        return BINDERS.get(layoutId).apply(root);
    }
}
