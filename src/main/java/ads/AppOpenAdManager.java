package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.wastickerapps.wastickerappsroses.wastickerappsflowers.flowerstickers.colorit.StickerApplication;

import java.util.Date;

/**
 * Loads and shows app open ads.
 */
public class AppOpenAdManager {

    private static final String LOG_TAG = "AppOpenAdManager";

    private AppOpenAd appOpenAd = null;
    private boolean isLoadingAd = false;
    public boolean isShowingAd = false;

    // Keep track of the time an app open ad is loaded.
    private long loadTime = 0;

    /**
     * Check if ad exists and can be shown.
     */
    private boolean isAdAvailable() {
        // An ad loaded four or more hours ago counts as unavailable, even while its reference is
        // still held.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private void loadAd(Context context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }

        // Set before loading starts, so a second call during the load returns early. Both load
        // callbacks clear it.
        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                context, "YOUR_APP_OPEN_AD_UNIT_ID", request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                        loadTime = (new Date()).getTime();

                        Log.d(LOG_TAG, "onAdLoaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoadingAd = false;
                        Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Wall-clock difference, so changing the device clock shifts the result. At 3,600,000 ms
        // per hour, 4 hours allows up to 14,400,000 ms.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Method to show ad if available.
     */
    public void showAdIfAvailable(final Activity activity) {
        // Supplies a no-op callback for callers that do not need to know when the ad ends.
        showAdIfAvailable(
                activity,
                new StickerApplication.AdCallback() {
                    @Override
                    public void onAdDismissed() {
                    }
                });
    }

    /**
     * Method to show ad if available.
     */
    public void showAdIfAvailable(
            final Activity activity, final StickerApplication.AdCallback callback) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            // The callback is not invoked in this case.
            Log.d(LOG_TAG, "The app open ad is already showing.");
            return;
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdAvailable()) {
            Log.d(LOG_TAG, "The app open ad is not ready yet.");
            // The callback runs at once so the caller can continue without an ad. The load then
            // prepares one for a later call.
            callback.onAdDismissed();
            loadAd(activity);
            return;
        }

        Log.d(LOG_TAG, "Will show ad.");
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        isShowingAd = false;

                        Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");
                        // Both state fields are cleared before the callback runs, and a new ad is
                        // requested afterwards.
                        callback.onAdDismissed();
                        loadAd(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        isShowingAd = false;

                        Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        callback.onAdDismissed();
                        loadAd(activity);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
                    }
                });
        // Set before show() so calls made while the ad opens return early.
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
