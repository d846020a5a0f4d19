/*
 * Tests TextFont and InternetChecker under Robolectric. For TextFont, the title inflated from
 * ViewActivity's layout must differ from a plain TextView's default typeface, while a TextFont
 * built in code must keep that default. For InternetChecker, the mobile network is switched to
 * disconnected, and the next check must return false and show a toast.
 */
package belratra.gif.christmas.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.os.Looper;
import android.widget.TextView;

import belratra.gif.christmas.R;
import belratra.gif.christmas.activity.ViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void textFontUsesAssetFontOnlyWhenInflatedFromXml() {
        Activity activity = Robolectric.buildActivity(ViewActivity.class).setup().get();
        TextView plain = new TextView(activity);
        // The title is a TextFont inflated from XML, so its attributes apply the asset font.
        assertNotEquals(plain.getTypeface(), ((TextFont) activity.findViewById(R.id.title)).getTypeface());
        // Built with only a context, TextFont gets no XML attributes and keeps the default
        // typeface.
        assertEquals(plain.getTypeface(), new TextFont(activity).getTypeface());
    }

    @Test
    public void checkConnectionIsTrueWhenConnectedElseToastsAndIsFalse() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InternetChecker checker = new InternetChecker(activity);
        // Robolectric's default network state counts as connected.
        assertTrue(checker.checkConnection());

        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        // The same checker gives a different answer, so it must read the network state on each
        // call rather than once at construction.
        assertFalse(checker.checkConnection());
        // Runs tasks queued on the main looper, so a toast that was posted rather than shown at
        // once is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
