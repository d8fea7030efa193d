/*
 * Builds and starts loading an interstitial ad on the UI thread, storing it in the launcher for
 * ShowAdTask to show later.
 */
package security.bounceball.bounceballclassic;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class LoadAdTask implements Runnable {
    final BallAndroidLauncher launcher;

    LoadAdTask(BallAndroidLauncher ballAndroidLauncher) {
        this.launcher = ballAndroidLauncher;
    }

    @Override
    public void run() {
        try {
            // Each run replaces any earlier ad, so a previously loaded but unshown one is dropped.
            this.launcher.interstitialAd = new InterstitialAd(this.launcher);
            // The ad unit id comes from the string resource full.
            this.launcher.interstitialAd.setAdUnitId(this.launcher.getString(R.string.full));
            this.launcher.interstitialAd.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
        }
    }
}
