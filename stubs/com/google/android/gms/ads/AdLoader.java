// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what this app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Loads native ads and hands them, one at a time, to its native ad listener. */
public class AdLoader {
    private final Context context;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;
    private boolean loading;

    private AdLoader(Builder builder) {
        context = builder.context;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    /** True from loadAds until the last ad is being handed over, or the load has failed. */
    public boolean isLoading() {
        return loading;
    }

    public void loadAds(AdRequest adRequest, int count) {
        loading = true;
        adRequest.answer(context, () -> {
            for (int left = count; left > 0; left--) {
                loading = left > 1;
                nativeAdListener.onNativeAdLoaded(new NativeAd());
            }
            loading = false;
        }, error -> {
            loading = false;
            adListener.onAdFailedToLoad(error);
        });
    }

    public static class Builder {
        private final Context context;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /**
         * This stub ignores adUnitId, which the SDK's builder uses to choose the ad unit.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
