/*
 * Checks three things about the native ad loader. It gathers ads into one list for its callback,
 * reports an offline load as a failure plus an empty list, and caps limited loads.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds the size of each list handed to onAdsLoaded, in call order.
     */
    private final List<Integer> listSizes = new ArrayList<>();
    private final int[] failures = {0};
    private final NativeAdLoader.NativeAdCallback callback = new NativeAdLoader.NativeAdCallback() {
        @Override
        public void onAdsLoaded(List<NativeAd> mNativeAds) {
            listSizes.add(mNativeAds.size());
        }

        @Override
        public void onFailed() {
            failures[0]++;
        }
    };

    @Test
    public void loadedAdsArriveAsOneList() {
        NativeAdLoader.create().loadNativeAds(context, 3, callback);
        idle();
        assertEquals(List.of(3), listSizes);
    }

    @Test
    public void offlineFailsWithAnEmptyList() {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        NativeAdLoader.create().loadNativeAds(context, 3, callback);
        idle();
        assertEquals(1, failures[0]);
        // The failure path also calls onAdsLoaded, with no ads.
        assertEquals(List.of(0), listSizes);
    }

    @Test
    public void limitedAsksForOneAdPerTenUpToTwenty() {
        // 9 items ask for 9 / 10 = 0 ads and add no list. 45 items ask for 4. 250 items would ask
        // for 25 but are capped at 20.
        NativeAdLoader.create().loadNativeAdsLimited(context, 9, callback);
        NativeAdLoader.create().loadNativeAdsLimited(context, 45, callback);
        NativeAdLoader.create().loadNativeAdsLimited(context, 250, callback);
        // One idle answers all three requests posted on the main looper.
        idle();
        assertEquals(List.of(4, 20), listSizes);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
