/*
 * Builds a banner ad inside a given LinearLayout and loads it from the admob_b ad unit. The banner
 * is either a fixed medium rectangle or an anchored adaptive banner as wide as the screen in dp.
 * loadBanner clears the layout, adds a new AdView and attaches a listener that passes load
 * failures to onBannerFailed. Only after that does it choose the size and request the ad.
 */
package ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.wastickerapps.wastickerappsroses.wastickerappsflowers.flowerstickers.colorit.R;

abstract public class BannerAdLoader {
    public static void onBannerFailed(LinearLayout linearLayout, Activity activity, boolean isMedium) {

    }

    public static void loadBanner(LinearLayout linearLayout, Activity activity, boolean isMedium) {
        // Existing views are removed first, so calling this again replaces the banner instead of
        // stacking a second one.
        linearLayout.removeAllViews();
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.admob_b));
        linearLayout.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // onBannerFailed gets the same layout, activity and size choice that loadBanner
                // was called with.
                onBannerFailed(linearLayout, activity, isMedium);
            }
        });
        loadAdWithSize(adView, activity, isMedium);
    }

    /*Util Methods*/
    private static void loadAdWithSize(AdView adView, Activity activity, boolean isMedium) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The size must be set before loadAd; isMedium picks the fixed rectangle, and otherwise
        // getAdSize supplies the width.
        AdSize adSize = isMedium ? AdSize.MEDIUM_RECTANGLE : getAdSize(activity);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private static AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing the pixel width by density gives dp, which the adaptive size call expects: 1080
        // pixels at density 3.0 give 360.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
