/*
 * Click handler that closes the privacy page by forwarding to the activity's back handling.
 */
package security.bounceball.bounceballclassic;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final BallPrivacyPolicyActivity activity;

    BackButtonListener(BallPrivacyPolicyActivity ballPrivacyPolicyActivity) {
        this.activity = ballPrivacyPolicyActivity;
    }

    @Override
    public void onClick(View v) {
        // Acts exactly as the system back key would, so any back override in the activity also
        // applies here.
        this.activity.onBackPressed();
    }
}
