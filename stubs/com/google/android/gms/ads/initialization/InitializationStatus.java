package com.google.android.gms.ads.initialization;

/** Stands in for Google Mobile Ads' InitializationStatus (nothing reads its adapter states). */
public interface InitializationStatus {
}
