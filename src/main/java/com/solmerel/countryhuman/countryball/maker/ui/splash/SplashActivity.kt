package com.solmerel.countryhuman.countryball.maker.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdManager
import app.ads.ConsentManager
import app.ads.SplashAdLoader
import app.base.NextActionCallback
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity

/**
 * The launcher: asks for consent, then races the splash interstitial against its 3 s minimum and
 * 35 s timeout; when the ad is closed, or there is none, the home screen opens.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val openHome = object : NextActionCallback() {
            override fun run() {
                startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                finish()
            }
        }
        val splashAdLoader = SplashAdLoader(AdManager.getInstance(), this, openHome, getString(R.string.inter_splash))
        ConsentManager(this).requestConsent(splashAdLoader)
    }
}
