package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.binding.ConfirmDialogBinding
import com.solmerel.countryhuman.countryball.maker.R

/**
 * A question with a yes and a no button on the dialog_confirm layout. Yes closes it and runs
 * [onYes]; no, back or a tap outside cancel it and run [onNo].
 */
abstract class ConfirmDialog(
    context: Context,
    message: Int,
    yes: Int,
    no: Int,
    gravity: Int = Gravity.CENTER
) : Dialog(context) {

    init {
        val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_confirm, null, false) as ConfirmDialogBinding
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(gravity)
        }
        binding.messageText.setText(message)
        binding.yesButton.setText(yes)
        binding.noButton.setText(no)
        binding.yesButton.setOnClickListener {
            dismiss()
            onYes()
        }
        binding.noButton.setOnClickListener { cancel() }
        setOnCancelListener { onNo() }
    }

    abstract fun onYes()

    abstract fun onNo()
}
