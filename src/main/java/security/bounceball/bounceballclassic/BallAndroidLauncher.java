/*
 * Hosts the game on Android and carries out its ad and privacy-page requests. The game receives
 * this launcher as its AdController, and both ad methods hand work to small Runnables that share
 * the interstitialAd field. requestAd must run before displayAd, because showing reads the ad that
 * loading created.
 */
package security.bounceball.bounceballclassic;

import android.content.Intent;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.InterstitialAd;

public class BallAndroidLauncher extends AndroidApplication implements AdController {
    /**
     * Written only by LoadAdTask and read only by ShowAdTask; it stays null until the first load
     * runs.
     */
    InterstitialAd interstitialAd;
    @Override
    public void openPrivacyPolicy() {
        Intent intent = new Intent(getApplicationContext(),BallPrivacyPolicyActivity.class);
        startActivity(intent);
    }

    @Override
    public void requestAd() {
        loadInterstitialAd();
    }

    @Override
    public void displayAd() {
        showInterstitialAd();
    }
    public void loadInterstitialAd() {
        // Both ad calls are posted with runOnUiThread, so the game can call them from its render
        // thread while the ad object is still built and used on the UI thread.
        runOnUiThread(new LoadAdTask(this));
    }
    public void showInterstitialAd() {
        runOnUiThread(new ShowAdTask(this));
    }

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // Requests an OpenGL ES 3.0 context for the game's rendering.
        config.useGL30 = true;
        // Passing this launcher lets the game reach the three AdController callbacks.
        initialize(new BounceBallGame(BallAndroidLauncher.this), config);
	}
}
