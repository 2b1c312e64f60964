package app.home.ui

import androidx.activity.ComponentActivity

// kind 0 supplies the view model factory, any other kind the view model store
class ActivityStoreLookup(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        else -> activity.viewModelStore
    }
}
