package dialog

import android.app.Dialog
import android.content.Context
import com.solmerel.countryhuman.countryball.maker.R

/**
 * A spinner shown while the character is saved; it cannot be cancelled and goes when the save
 * step dismisses it.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_loading)
        setCancelable(false)
    }
}
