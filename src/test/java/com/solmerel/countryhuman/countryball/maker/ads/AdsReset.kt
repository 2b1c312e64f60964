package com.solmerel.countryhuman.countryball.maker.ads

import app.ads.AdManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.lvt.ads.util.AppOpenManager
import holder.AdUnitHolder

/** The ad state lives for the process (one JVM runs every test): back to a fresh start. */
fun resetAds() {
    MobileAds.testFill = false
    NativeAd.testHeadline = ""
    NativeAd.testBody = null
    AdManager.adsEnabled = true
    AdManager.testAdDetected = false
    with(AdManager.getInstance()) { enabled = true; isShowingAd = false; canShowInterstitial = true; splashTimedOut = false }
    AdUnitHolder.adReady = false
    AdUnitHolder.currentAd = null
    AppOpenManager.getInstance().enabled = false
    AppOpenManager.getInstance().resumeAdEnabled = false
}
