package com.wastickerapps.wastickerappsroses.wastickerappsflowers.flowerstickers.colorit;

import android.app.Application;

import ads.AppOpenAdManager;

public class StickerApplication extends Application {

    /**
     * Told when an app open ad is closed, or at once when there is none to show.
     */
    public interface AdCallback {
        void onAdDismissed();
    }

    private AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // One manager per process, reached by every activity through getApplication().
        appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * Null until onCreate has run.
     */
    public AppOpenAdManager getAppOpenAdManager() {
        return appOpenAdManager;
    }
}
