/*
 * Checks the app's wiring from the manifest. The application class is StickerApplication, the
 * launcher intent names MainActivity, and the started activity shows a single banner AdView with
 * the admob_b unit id.
 */
package com.wastickerapps.wastickerappsroses.wastickerappsflowers.flowerstickers.colorit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsMainActivityWithOneBanner() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof StickerApplication);
        // getLaunchIntentForPackage resolves the activity declared as launcher for this package,
        // and launch is null if there is none.
        Intent launch = application.getPackageManager()
                .getLaunchIntentForPackage(application.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup runs create, start and resume, so the banner load in onCreate has already
        // happened.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        LinearLayout banner = activity.findViewById(R.id.banner);
        assertEquals(1, banner.getChildCount());
        AdView adView = (AdView) banner.getChildAt(0);
        assertEquals(activity.getString(R.string.admob_b), adView.getAdUnitId());
        System.out.println("MainActivity shows a banner AdView with ad unit id " + adView.getAdUnitId());
    }
}
