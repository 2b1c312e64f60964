package banner

import android.app.Activity
import app.ads.AdManager

/** A banner asked for by a screen: clicks on it are tracked for that activity and unit. */
class BannerRequest(
    @JvmField val manager: AdManager,
    @JvmField val activity: Activity,
    @JvmField val adUnitId: String
)
