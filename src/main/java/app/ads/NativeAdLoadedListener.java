/*
 * Fills a native ad into a freshly inflated layout and places it in a container once the ad loads.
 * The container is cleared first, then a headline check decides whether the ad is shown or ads are
 * switched off. When the ad is shown, each asset view is bound from the layout's ids and filled in
 * its own guarded step, with missing assets hidden. Both outcomes attach a paid-event listener for
 * the unit id.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solmerel.countryhuman.countryball.maker.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lvt.ads.util.AppOpenManager;

import app.integration.callbacks.RequestHandler;
import runnables.ViewDelayedRunnable;

import java.util.Objects;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager manager;
    public final Context context;
    /**
     * Layout whose root must be a NativeAdView and which supplies the ad_media, ad_headline,
     * ad_body, ad_call_to_action, ad_app_icon and ad_advertiser ids.
     */
    public final int layoutResId;
    public final FrameLayout container;
    public final String adUnitId;

    public NativeAdLoadedListener(AdManager adManager, Context context, int layoutResId, FrameLayout frameLayout, String adUnitId) {
        this.manager = adManager;
        this.context = context;
        this.layoutResId = layoutResId;
        this.container = frameLayout;
        this.adUnitId = adUnitId;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Context context = this.context;
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(context).inflate(this.layoutResId, (ViewGroup) null);
        FrameLayout frameLayout = this.container;
        // Clearing happens before the check, so when a test ad is rejected the container is left
        // empty.
        frameLayout.removeAllViews();
        String allowedId = this.manager.allowedTestAdUnitId;
        String adUnitId = this.adUnitId;
        // A test ad served on any other unit turns ads off instead of being shown.
        if (adUnitId.equals(allowedId) || !nativeAd.getHeadline().toLowerCase().contains("Test ad".toLowerCase())) {
            frameLayout.addView(nativeAdView);
            AdManager instance = AdManager.getInstance();
            instance.getClass();
            MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.ad_media);
            nativeAdView.setMediaView(mediaView);
            if (nativeAdView.getMediaView() != null) {
                // The delayed runnable is posted only when the layout has a media view, and it
                // runs 1000 ms later on that view's message queue.
                mediaView.postDelayed(new ViewDelayedRunnable(20, instance, nativeAdView), 1000L);
            }
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
            // Each asset sits in its own try block, so a missing view, a wrong view type or a null
            // asset only skips that field and is logged instead of stopping the binding.
            try {
                ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (nativeAd.getBody() == null) {
                    // A missing body uses INVISIBLE and keeps its space, whereas a missing icon
                    // below uses GONE and collapses it.
                    nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (nativeAd.getCallToAction() == null) {
                    View callToActionView = nativeAdView.getCallToActionView();
                    // Objects.requireNonNull turns an absent call-to-action view into a
                    // NullPointerException that the catch below logs.
                    Objects.requireNonNull(callToActionView);
                    callToActionView.setVisibility(View.INVISIBLE);
                } else {
                    View callToActionView = nativeAdView.getCallToActionView();
                    Objects.requireNonNull(callToActionView);
                    callToActionView.setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (nativeAd.getIcon() == null) {
                    View iconView = nativeAdView.getIconView();
                    Objects.requireNonNull(iconView);
                    iconView.setVisibility(View.GONE);
                } else {
                    ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    nativeAdView.getIconView().setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Price, store and star-rating views are read but not registered in this method,
                // so they are filled only if already registered on the NativeAdView; otherwise
                // requireNonNull throws and the step is skipped.
                if (nativeAd.getPrice() == null) {
                    View priceView = nativeAdView.getPriceView();
                    Objects.requireNonNull(priceView);
                    priceView.setVisibility(View.INVISIBLE);
                } else {
                    View priceView = nativeAdView.getPriceView();
                    Objects.requireNonNull(priceView);
                    priceView.setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (nativeAd.getStore() == null) {
                    View storeView = nativeAdView.getStoreView();
                    Objects.requireNonNull(storeView);
                    storeView.setVisibility(View.INVISIBLE);
                } else {
                    View storeView = nativeAdView.getStoreView();
                    Objects.requireNonNull(storeView);
                    storeView.setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (nativeAd.getStarRating() == null) {
                    View starRatingView = nativeAdView.getStarRatingView();
                    Objects.requireNonNull(starRatingView);
                    starRatingView.setVisibility(View.INVISIBLE);
                } else {
                    View starRatingView = nativeAdView.getStarRatingView();
                    Objects.requireNonNull(starRatingView);
                    ((RatingBar) starRatingView).setRating(nativeAd.getStarRating().floatValue());
                    nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (nativeAd.getAdvertiser() == null) {
                    nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // setNativeAd comes after every asset view is registered and filled, binding the ad to
            // those views.
            nativeAdView.setNativeAd(nativeAd);
        } else {
            // These are static fields on AdManager, so the change is not limited to this
            // container.
            AdManager.adsEnabled = false;
            AppOpenManager.getInstance().resumeAdEnabled = false;
            AdManager.testAdDetected = true;
        }
        // This runs in both branches, so a rejected test ad still reports paid events through a
        // RequestHandler with code 13.
        nativeAd.setOnPaidEventListener(new RequestHandler(13, context, adUnitId));
    }
}
