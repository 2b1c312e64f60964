package com.google.android.gms.ads;

/** Stands in for Google Mobile Ads' OnPaidEventListener. */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
