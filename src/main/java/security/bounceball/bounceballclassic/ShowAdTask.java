package security.bounceball.bounceballclassic;

/**
 * Shows the launcher's interstitial ad only once it has finished loading.
 */
class ShowAdTask implements Runnable {
    final BallAndroidLauncher launcher;

    ShowAdTask(BallAndroidLauncher ballAndroidLauncher) {
        this.launcher = ballAndroidLauncher;
    }

    @Override
    public void run() {
        try {
            // Before any load, interstitialAd is null; the catch absorbs the resulting exception,
            // so nothing is shown.
            if (this.launcher.interstitialAd.isLoaded()) {
                this.launcher.interstitialAd.show();
            }
        } catch (Exception e) {
        }
    }
}
