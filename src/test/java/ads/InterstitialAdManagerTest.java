/*
 * Exercises the process-wide interstitial manager. Showing with no ad closes at once, and a loaded
 * ad closes only when the main looper delivers its dismissal. A failed load or a failed show also
 * closes at once.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import com.wastickerapps.wastickerappsroses.wastickerappsflowers.flowerstickers.colorit.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    /**
     * Counts close callbacks; an array lets the lambdas change it.
     */
    private final int[] closed = {0};

    @Before
    public void forgetEarlierLoads() {
        // The manager is a process-wide singleton: each test starts without one.
        ReflectionHelpers.setStaticField(InterstitialAdManager.class, "instance", null);
    }

    @Test
    public void loadedAdShowsAndClosesOnDismissal() {
        InterstitialAdManager.getInstance().showAd(() -> closed[0]++);
        assertEquals(1, closed[0]);

        // The activity's onCreate starts the load that the next idle completes.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        InterstitialAdManager.getInstance().showAd(() -> closed[0]++);
        // The count is still 1 because the dismissal is posted to the main looper and runs on the
        // next idle.
        assertEquals(1, closed[0]);
        idle();
        assertEquals(2, closed[0]);

        // The shown ad is used up: a second showAd without a new load still closes.
        InterstitialAdManager.getInstance().showAd(() -> closed[0]++);
        idle();
        assertEquals(3, closed[0]);
    }

    @Test
    public void adThatFailsToShowCloses() {
        // Finishing the activity before the load lands makes FullScreenAd.show report a failure,
        // and the test expects that failure to close at once.
        Robolectric.buildActivity(MainActivity.class).setup().get().finish();
        idle();
        InterstitialAdManager.getInstance().showAd(() -> closed[0]++);
        assertEquals(1, closed[0]);
    }

    @Test
    public void failedLoadClosesAtOnce() {
        // With no active network, the load fails when the looper idles.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        InterstitialAdManager.getInstance().showAd(() -> closed[0]++);
        assertEquals(1, closed[0]);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
