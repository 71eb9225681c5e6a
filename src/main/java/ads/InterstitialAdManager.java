/*
 * Keeps one process-wide interstitial ad. loadAd requests it from the admob_full ad unit and keeps
 * a weak reference to the activity, and showAd later displays the ad on that activity. When a
 * listener is given, each way out of showAd ends in its onClosed: ad dismissed, ad failed to show,
 * nothing loaded, activity gone, or an exception. Callers can therefore continue their flow from
 * that single callback. An ad is discarded after one display, so loadAd has to run again before
 * the next showAd.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.wastickerapps.wastickerappsroses.wastickerappsflowers.flowerstickers.colorit.R;

import java.lang.ref.WeakReference;

public class InterstitialAdManager {

    private static String TAG = "InterstitialAdFactory";

    /**
     * Records which network supplied the loaded ad; only ADMOB is ever assigned, and any other
     * value makes showAd just call onClosed.
     */
    public enum AdNetwork {
        ADMOB,
        FACEBOOK
    }

    /**
     * Stays null until the first successful load, which is how showAd tells that nothing has
     * loaded yet.
     */
    private AdNetwork adNetwork = null;
    /**
     * Created lazily by getInstance; showAd sets it to null when the remembered activity is gone,
     * so the next getInstance returns a new manager with no loaded ad.
     */
    private static InterstitialAdManager instance;
    /**
     * Held weakly so the singleton does not keep the activity alive; showAd displays on this
     * activity, not on one passed to it.
     */
    private WeakReference<Activity> activityRef;

    private InterstitialAd interstitialAd;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    private InterstitialAdManager() {

    }

    public void loadAd(final Activity activity) {
        try {
            // Replaced on every load call, even when the load later fails.
            activityRef = new WeakReference<>(activity);
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(
                    activity,
                    activity.getString(R.string.admob_full), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            Log.i(TAG, "onAdLoaded");
                            adNetwork = AdNetwork.ADMOB;
                            InterstitialAdManager.this.interstitialAd = interstitialAd;
                            // The callback reads the dismissListener field only when it fires, so
                            // it reaches whichever listener the most recent showAd stored.
                            InterstitialAdManager.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    // An ad shows once: the next showAd closes at once until a new load.
                                    InterstitialAdManager.this.interstitialAd = null;
                                    if (dismissListener != null) {
                                        dismissListener.onClosed();
                                    }
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // A show failure is handled like a dismissal: the ad is
                                    // discarded and the caller is released.
                                    InterstitialAdManager.this.interstitialAd = null;
                                    if (dismissListener != null) {
                                        dismissListener.onClosed();
                                    }
                                }
                            });

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.toString());
                            interstitialAd = null;
                            // The failure is logged and handed to onLoadFailed together with the
                            // activity used for this load.
                            onLoadFailed(activity);
                        }
                    });
        } catch (Exception e) {

        }
    }

    void onLoadFailed(Activity activity) {
    }


    public interface AdDismissListener {
        void onClosed();
    }

    private AdDismissListener dismissListener;


    public void showAd(final AdDismissListener dismissListener) {

        try {
            // Stored before any checks so the full-screen callbacks can reach it after the ad
            // closes.
            this.dismissListener = dismissListener;
            Activity activity = activityRef.get();
            if (activity == null) {
                instance = null;
                if (this.dismissListener != null) {
                    this.dismissListener.onClosed();
                }
                return;
            }
            this.dismissListener = dismissListener;

            // Null here means no load has ever succeeded, so the caller is released at once.
            if (adNetwork == null) {
                if (dismissListener != null) {
                    dismissListener.onClosed();
                }
                return;
            }
            switch (adNetwork) {
                case ADMOB:
                    if (interstitialAd != null) {
                        // onClosed is not called here; it comes later from the full-screen
                        // callback, on dismissal or on a failure to show.
                        interstitialAd.show(activity);
                    } else {
                        this.dismissListener.onClosed();
                    }
                    break;

                default:
                    if (this.dismissListener != null) {
                        this.dismissListener.onClosed();

                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception still releases the caller, so its flow is not left waiting.
            e.printStackTrace();
            if (this.dismissListener != null) {
                this.dismissListener.onClosed();

            }
        }
    }


}
