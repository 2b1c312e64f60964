package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.solmerel.countryhuman.countryball.maker.R;

import app.custom.ActivityContext;
import banner.BannerRequest;
import dialog.LoadingDialog;
import holder.AdUnitHolder;
import tracking.AdEventReporter;

/**
 * The app's ad façade: one instance for the process. It keeps one interstitial ready and shows it
 * behind a loading dialog with a cooldown between shows, puts banners into a screen's banner slot,
 * loads native ads into a frame, and holds the state of the splash interstitial race.
 */
public final class AdManager {
    private static AdManager instance;

    /** Off turns every ad off for the process (ads are then neither requested nor shown). */
    public static boolean adsEnabled = true;
    /** Set once a test ad was served on a unit other than {@link #allowedTestAdUnitId}. */
    public static boolean testAdDetected = false;

    /** Off while the editor's result is up: a queued banner reload then does nothing. */
    public boolean enabled = true;
    /** An interstitial is on its way to the screen; no second one is started meanwhile. */
    public boolean isShowingAd = false;
    /** Continue the flow as the ad opens rather than when it closes. */
    public boolean nextActionBeforeShow = false;
    public Dialog loadingDialog;
    /** After a shown interstitial, the next one waits this long. */
    public long interstitialIntervalMs = 30000;
    public boolean canShowInterstitial = true;
    public final Handler intervalHandler = new Handler(Looper.getMainLooper());
    /** The application context; Kotlin callers read it as {@code context}. */
    public Context appContext;
    public Runnable bannerReloadRunnable;
    public final Handler bannerHandler = new Handler(Looper.getMainLooper());
    /** The unit allowed to serve test ads (the SDK's sample native unit). */
    public String allowedTestAdUnitId = "ca-app-pub-3940256099942544/2247696110";

    // The splash race (SplashAdLoader, SplashTimeoutTask, SplashLoadStep).
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;
    public boolean splashLoading;
    public boolean splashTimedOut;
    public InterstitialAd splashInterstitial;
    public boolean splashDelayPassed;

    private AdManager() {
    }

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public Context getContext() {
        return appContext;
    }

    /** Starts the ad SDK; listener null means the app's own {@link SdkInitListener}. */
    public void prepareAds(Context context, OnInitializationCompleteListener listener) {
        appContext = context.getApplicationContext();
        MobileAds.initialize(context, listener != null ? listener : new SdkInitListener());
    }

    /** Loads an interstitial unless one is already ready: one ad is kept ready at a time. */
    public void loadInterstitial(Context context, String adUnitId) {
        if (AdUnitHolder.adReady) {
            return;
        }
        reloadInterstitial(context, adUnitId);
    }

    /** Loads a new interstitial into {@link AdUnitHolder}, replacing a spent one. */
    public void reloadInterstitial(Context context, String adUnitId) {
        appContext = context.getApplicationContext();
        if (!adsEnabled) {
            return;
        }
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                AdUnitHolder.currentAd = interstitialAd;
                AdUnitHolder.adReady = true;
                interstitialAd.setOnPaidEventListener(new InterstitialPaidListener(appContext, interstitialAd, 0));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("Admob", "loadInterstitial: " + loadAdError.getMessage());
            }
        });
    }

    /**
     * Shows the ready interstitial behind the loading dialog, then continues with
     * {@code callback.onNextAction()} when it closes. With no ready ad, ads off, another show on its
     * way or the cooldown running, the flow continues at once.
     */
    public void showInterstitial(ActivityContext activity, AdCallback callback) {
        InterstitialAd ad = AdUnitHolder.currentAd;
        if (!adsEnabled || !canShowInterstitial || isShowingAd || !AdUnitHolder.adReady || ad == null) {
            callback.onNextAction();
            return;
        }
        isShowingAd = true;
        // The show is over when the flow continues: another interstitial may then start.
        AdCallback flow = new AdCallback() {
            @Override
            public void onNextAction() {
                isShowingAd = false;
                callback.onNextAction();
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }
        };
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(this, flow, activity, ad));
        new Handler(Looper.getMainLooper()).post(new InterstitialShowTask(this, flow, activity, ad, 0));
    }

    /** Shows the loaded splash interstitial once; its closing moves the splash on. */
    public static void showSplashInterstitial(Activity activity, AdCallback callback, AdManager manager) {
        InterstitialAd ad = manager.splashInterstitial;
        manager.splashInterstitial = null;
        manager.splashLoading = false;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onNextAction();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                callback.onNextAction();
            }
        });
        ad.show(activity);
    }

    /** The home screen's banner: no reload. */
    public void loadCollapsibleBanner(Activity activity, String adUnitId) {
        showCollapsibleBanner(activity, adUnitId, 0);
    }

    /**
     * Puts a banner into the screen's banner slot (@id/bannerContainer) with the shimmer
     * (@id/bannerShimmer) running until it answers. With delayMs above 0 the banner is reloaded
     * delayMs after each impression.
     */
    public void showCollapsibleBanner(Activity activity, String adUnitId, int delayMs) {
        appContext = activity.getApplicationContext();
        FrameLayout container = activity.findViewById(R.id.bannerContainer);
        ShimmerFrameLayout shimmer = activity.findViewById(R.id.bannerShimmer);
        container.removeAllViews();
        if (!adsEnabled) {
            shimmer.stopShimmer();
            container.setVisibility(View.GONE);
            shimmer.setVisibility(View.GONE);
            return;
        }
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        container.addView(adView);
        if (delayMs > 0) {
            adView.setAdListener(new ShimmerBannerAdListener(this, shimmer, container, activity, adUnitId, delayMs, adView));
        } else {
            BannerRequest request = new BannerRequest(this, activity, adUnitId);
            adView.setAdListener(new BannerAdListener(this, shimmer, container, request, adView));
        }
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Loads a native ad into frame with the layout layoutRes; the frame is emptied on failure. */
    public void loadNative(Activity activity, String adUnitId, FrameLayout frame, int layoutRes) {
        appContext = activity.getApplicationContext();
        if (!adsEnabled) {
            frame.removeAllViews();
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAdLoadedListener(this, activity, layoutRes, frame, adUnitId))
                .withAdListener(new NativeSimpleAdListener(this, frame, activity, adUnitId))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void trackAdClick(Activity activity, String adUnitId) {
        AdEventReporter.logAdClick(activity, adUnitId);
    }
}
