/*
 * Tracks page loading for the privacy WebView, closing the activity's progress dialog when a page
 * finishes and showing a toast for load errors.
 */
package security.bounceball.bounceballclassic;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * The policy activity passes itself as both arguments.
 */
class PrivacyWebViewClient extends WebViewClient {
    /**
     * Used only as the toast context.
     */
    private final Activity hostActivity;
    final BallPrivacyPolicyActivity policyActivity;

    PrivacyWebViewClient(BallPrivacyPolicyActivity ballPrivacyPolicyActivity, Activity activity) {
        this.policyActivity = ballPrivacyPolicyActivity;
        this.hostActivity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // This is the only place where the dialog is closed after a load has started normally.
        this.policyActivity.progressDialog.dismiss();
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The loading dialog is not closed here.
        Toast.makeText(this.hostActivity, description, Toast.LENGTH_SHORT).show();
    }
}
