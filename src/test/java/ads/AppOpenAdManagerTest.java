/*
 * Drives the application's app open ad manager through activity lifecycles. Ad loads and
 * dismissals are posted to the main looper, so they run only when the test idles it. One test
 * follows a load, a show, a dismissal and the next show. The other checks that with no network
 * every call runs the callback at once.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import com.wastickerapps.wastickerappsroses.wastickerappsflowers.flowerstickers.colorit.MainActivity;
import com.wastickerapps.wastickerappsroses.wastickerappsflowers.flowerstickers.colorit.StickerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdManagerTest {
    /**
     * This is an array so the lambda below can count; a local int could not be changed from it.
     */
    private final int[] dismissed = {0};
    private final StickerApplication.AdCallback callback = () -> dismissed[0]++;

    @Test
    public void firstStartLoadsTheAdAndLaterCallsShowIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        AppOpenAdManager manager =
                ((StickerApplication) controller.get().getApplication()).getAppOpenAdManager();

        // No ad yet: the callback runs at once, and the load it starts ends as the activity starts.
        manager.showAdIfAvailable(controller.get(), callback);
        assertEquals(1, dismissed[0]);
        controller.start();
        idle();

        manager.showAdIfAvailable(controller.get(), callback);
        assertTrue(manager.isShowingAd);
        // A call made while an ad is showing runs no callback. The count stays 1, and after
        // dismissal only the first show's callback has run, which makes 2.
        manager.showAdIfAvailable(controller.get(), callback);
        assertEquals(1, dismissed[0]);

        // Dismissal runs the callback and loads the next ad, which the next start shows.
        idle();
        assertEquals(2, dismissed[0]);
        assertFalse(manager.isShowingAd);
        // Restart and start run onStart again, which shows the ad that was loaded on dismissal.
        controller.pause().stop().restart().start();
        assertTrue(manager.isShowingAd);
    }

    @Test
    public void offlineEveryCallRunsTheCallbackAndNothingShows() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppOpenAdManager manager = ((StickerApplication) activity.getApplication()).getAppOpenAdManager();
        // Lets the load started by the activity's start fail for want of a network.
        idle();

        manager.showAdIfAvailable(activity, callback);
        idle();
        manager.showAdIfAvailable(activity, callback);
        assertEquals(2, dismissed[0]);
        assertFalse(manager.isShowingAd);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
