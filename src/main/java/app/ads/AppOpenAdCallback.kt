package app.ads

import android.app.Activity

/** An app-open ad's callback, kept with the [owner] activity whose application reports its paid events. */
class AppOpenAdCallback(val owner: Activity)
