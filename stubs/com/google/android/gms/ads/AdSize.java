package com.google.android.gms.ads;

/** Stands in for Google Mobile Ads' AdSize: the standard banner size (the blank banner fills its slot). */
public class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
