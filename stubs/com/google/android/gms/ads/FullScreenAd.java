// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what this app calls.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * An app open or interstitial ad: shown once over an activity, then closed later on the main
 * looper.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean used;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        if (activity.isFinishing() || activity.isDestroyed()) {
            shown.onAdFailedToShowFullScreenContent(
                    new AdError("The activity is finishing or destroyed."));
            return;
        }
        if (used) {
            shown.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
            return;
        }
        used = true;
        shown.onAdShowedFullScreenContent();
        // Closes by itself here; the SDK waits for the user.
        new Handler(Looper.getMainLooper()).post(shown::onAdDismissedFullScreenContent);
    }
}
