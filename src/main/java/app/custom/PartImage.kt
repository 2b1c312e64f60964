package app.custom

import com.solmerel.countryhuman.countryball.maker.ui.custom.CustomActivity

/**
 * [CustomActivity.loadPartImage] as the editor's callbacks call it: a null [idPart] is none, and
 * [mask] (the compiler's default-argument marks) is not needed, as every argument is given.
 */
fun CustomActivity.Companion.loadPartImage(
    activity: CustomActivity,
    type: String,
    idPart: String?,
    isClear: Boolean,
    @Suppress("UNUSED_PARAMETER") mask: Int
) = CustomActivity.loadPartImage(activity, type, idPart ?: "", isClear)
