package com.google.android.gms.ads.appopen;

/**
 * Stands in for Google Mobile Ads' AppOpenAd. The app never loads one; only its unit id is read
 * when one reports a paid event.
 */
public abstract class AppOpenAd {
    public abstract String getAdUnitId();
}
