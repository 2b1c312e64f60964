package com.solmerel.countryhuman.countryball.maker

import android.app.Application
import app.ads.AdManager
import app.crash.CrashReportHandler

/**
 * The app's process start: crash reports are taken before the previous handler sees a crash, and
 * the ad SDK is started.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(CrashReportHandler(Thread.getDefaultUncaughtExceptionHandler()))
        AdManager.getInstance().prepareAds(this, null)
    }
}
