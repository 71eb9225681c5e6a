/*
 * Sets up the main screen. Creation fills the banner container and starts an interstitial load,
 * and each start asks the application's one shared app open ad manager to show an ad.
 */
package com.wastickerapps.wastickerappsroses.wastickerappsflowers.flowerstickers.colorit;

import android.app.Activity;
import android.os.Bundle;

import ads.BannerAdLoader;
import ads.InterstitialAdManager;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Passing false gives a banner as wide as the screen, and true gives a medium rectangle.
        BannerAdLoader.loadBanner(findViewById(R.id.banner), this, false);
        InterstitialAdManager.getInstance().loadAd(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first start loads an app open ad; a later start shows it.
        ((StickerApplication) getApplication()).getAppOpenAdManager().showAdIfAvailable(this);
    }
}
