/*
 * Checks that loading a banner into the main screen's container replaces what is there rather than
 * adding to it. The banner gets either a screen-wide size or a medium rectangle.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.wastickerapps.wastickerappsroses.wastickerappsflowers.flowerstickers.colorit.MainActivity;
import com.wastickerapps.wastickerappsroses.wastickerappsflowers.flowerstickers.colorit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class BannerAdLoaderTest {

    @Test
    public void repeatedLoadsLeaveOneBannerSizedToTheScreen() {
        // A 1080 px screen at density 2.75 fixes the banner width that is checked below.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setWidth(1080);
        shadowOf(ShadowDisplay.getDefaultDisplay()).setDensity(2.75f);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout layout = activity.findViewById(R.id.banner);

        BannerAdLoader.loadBanner(layout, activity, false);
        // onCreate already loaded one banner, so a count of 1 shows that the earlier one was
        // replaced.
        assertEquals(1, layout.getChildCount());
        AdView adView = (AdView) layout.getChildAt(0);
        assertEquals(activity.getString(R.string.admob_b), adView.getAdUnitId());
        // 1080 px at density 2.75 is 392.7 dp.
        assertEquals(392, adView.getAdSize().getWidth());

        // true switches the size, and the container still holds a single view.
        BannerAdLoader.loadBanner(layout, activity, true);
        assertEquals(1, layout.getChildCount());
        assertSame(AdSize.MEDIUM_RECTANGLE, ((AdView) layout.getChildAt(0)).getAdSize());
    }
}
