/*
 * Opens the privacy policy from the menu and checks which page it loads, online and offline.
 * Tapping the menu icon only records the start intent under Robolectric, so the helper builds the
 * policy activity from that intent. Connectivity is changed through the ConnectivityManager shadow
 * before the activity is built, since that is where the page is chosen.
 */
package security.bounceball.bounceballclassic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    /** Taps the menu's privacy icon and opens the activity that the launcher starts. */
    private static BallPrivacyPolicyActivity openFromMenu() {
        Device device = new Device().toMenu();
        device.tap("PrivacyListener");
        // Robolectric does not launch a started activity; it keeps the intent, which is checked
        // and then used to build the activity by hand.
        Intent started = shadowOf(device.launcher).getNextStartedActivity();
        assertEquals(BallPrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(BallPrivacyPolicyActivity.class, started).setup().get();
    }

    @Test
    public void connectedLoadsTheOnlinePolicyAndTheBackImageCloses() {
        BallPrivacyPolicyActivity policy = openFromMenu();
        assertEquals("http://policy.example/p/blog-page.html", shadowOf(policy.webView).getLastLoadedUrl());
        // With the default network the online page loads and no toast appears.
        assertNull(ShadowToast.getLatestToast());
        // A click on the back image finishes the activity.
        policy.findViewById(R.id.fback).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void offlineLoadsTheBundledPolicyAndSaysSo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, the activity takes the offline path when it is built.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        BallPrivacyPolicyActivity policy = openFromMenu();
        WebView page = policy.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(page).getLastLoadedUrl());
        // The toast text is matched exactly, trailing space included.
        assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
        // The bundled asset is read to show that the offline page exists and holds the policy
        // heading.
        assertTrue(new String(context.getAssets().open("Privacypolicy.html").readAllBytes()).contains("<h1>Privacy Policy</h1>"));
    }
}
