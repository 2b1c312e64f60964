package com.lvt.ads.util;

/**
 * Stands in for the app-open ad manager of the com.lvt.ads library (not served here). The app
 * only reads and writes its two switches: enabled, app-open ads are on; resumeAdEnabled, an
 * app-open ad may be shown when the app comes back to the front (turned off while an interstitial
 * is up, and for good once a test ad is detected). Nothing here shows app-open ads.
 */
public class AppOpenManager {
    private static AppOpenManager instance;

    public boolean enabled;
    public boolean resumeAdEnabled;

    private AppOpenManager() {
    }

    /** The single instance. */
    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }
}
