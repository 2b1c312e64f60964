package dialog

import android.app.Dialog
import android.content.Context
import com.solmerel.countryhuman.countryball.maker.R

/**
 * A spinner shown while the character is saved or an interstitial is about to show; it cannot be
 * cancelled and goes when that step dismisses it.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_loading)
        setCancelable(false)
    }
}
