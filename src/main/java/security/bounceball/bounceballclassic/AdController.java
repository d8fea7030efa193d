/*
 * Three callbacks the game calls for ads and the privacy page.
 */
package security.bounceball.bounceballclassic;

public interface AdController {
    void openPrivacyPolicy();
    void requestAd();
    void displayAd();
}
