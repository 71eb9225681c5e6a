/*
 * Requests a batch of native ads from the admob_native ad unit and collects them in one list. The
 * list goes to onAdsLoaded once the loader reports it is no longer loading. Success and failure
 * both check isLoading, so whichever response comes last delivers the list, which may hold fewer
 * ads than requested, or none.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.wastickerapps.wastickerappsroses.wastickerappsflowers.flowerstickers.colorit.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoader {
    /**
     * A field because the callbacks query isLoading on it; each new request replaces it.
     */
    private AdLoader adLoader;

    public static NativeAdLoader create() {
        return new NativeAdLoader();
    }

    public void loadNativeAds(Context context, int NUMBER_OF_NATIVE_ADS, final NativeAdCallback callback) {
        final List<NativeAd> mNativeAds = new ArrayList<>();
        adLoader = new AdLoader.Builder(context, context.getString(R.string.admob_native))
                .forNativeAd(nativeAd -> onNativeAdLoaded(mNativeAds, callback, nativeAd))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("loadAdmobNativeAd", "ERROR = " + loadAdError);
                        if (callback != null) {
                            // onFailed runs for every failed ad, before the check that may then
                            // deliver the list.
                            callback.onFailed();
                        }
                        if (!adLoader.isLoading()) {
                            if (callback != null) {
                                callback.onAdsLoaded(mNativeAds);
                            }
                        }
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_NATIVE_ADS);
    }

    public void loadNativeAdsLimited(Context context, int NUMBER_OF_NATIVE_ADS, final NativeAdCallback callback) {
        if (NUMBER_OF_NATIVE_ADS == 0) {
            return;
        }
        // Counts below 200 become a tenth, rounded down, and larger ones are capped at 20: 150
        // gives 15, 9 gives 0, 500 gives 20.
        int size = NUMBER_OF_NATIVE_ADS < 200 ? NUMBER_OF_NATIVE_ADS / 10 : 20;
        // Counts whose tenth rounds to zero, such as 1 to 9, make no request at all.
        if (size == 0) {
            return;
        }
        loadNativeAds(context, size, callback);
    }
    private void onNativeAdLoaded(List<NativeAd> mNativeAds, NativeAdCallback callback, NativeAd nativeAd) {
        Log.e("loadAdmobNativeAd", "ERROR = " + nativeAd);
        mNativeAds.add(nativeAd);
        if (!adLoader.isLoading()) {
            // Unlike the failure path, this call has no null check, so callback must be non-null.
            callback.onAdsLoaded(mNativeAds);
        }
    }


    public static abstract class NativeAdCallback {

        public abstract void onAdsLoaded(List<NativeAd> mNativeAds);

        public void onFailed() {

        }
    }
}
