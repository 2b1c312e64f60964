package app.custom

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import org.greenrobot.eventbus.Subscribe

/**
 * The base of the app's screens: inflates [layoutId] into its binding, shows it, then runs the
 * start hooks in this order: [onCreate], [onInitialize], [setupListeners], [showInitialDialog].
 * System back goes to [onBack].
 */
abstract class ActivityContext<T : ViewDataBinding> :
    AppCompatActivity() {

    abstract val layoutId: Int

    lateinit var binding: T
        private set

    fun binding(): T = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        binding = DataBindingUtil.inflate(layoutInflater, layoutId, null, false) as T
        setContentView(binding.root)
        onCreate()
        onInitialize()
        setupListeners()
        showInitialDialog()
    }

    open fun onCreate() {
    }

    open fun onInitialize() {
    }

    open fun setupListeners() {
    }

    open fun showInitialDialog() {
    }

    open fun onBack() {
        super.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onBack()
    }

    fun navigate(screen: Class<*>) {
        startActivity(Intent(this, screen))
    }

    fun getDialogGravity(): Int = Gravity.CENTER

    /** Events posted on EventBus while a screen is registered; HomeActivity handles DeleteEvent. */
    @Subscribe
    open fun onDeleteEvent(data: Any?) {
    }
}
