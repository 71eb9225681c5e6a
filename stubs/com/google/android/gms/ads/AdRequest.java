// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {

    /**
     * Answers a load later on the main looper: filled when the device has a connected network,
     * otherwise failed with a network error.
     */
    public void answer(Context context, Runnable onFilled, Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Fill depends only on the network here, unlike the SDK.
            if (network != null && network.isConnected()) {
                onFilled.run();
            } else {
                onFailed.accept(new LoadAdError("Network error: no connected network."));
            }
        });
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
