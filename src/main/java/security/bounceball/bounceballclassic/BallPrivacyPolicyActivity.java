/*
 * Shows the privacy policy in a WebView, choosing an online page when a network is available and a
 * copy bundled in assets otherwise. A progress dialog is shown before either load and is dismissed
 * by PrivacyWebViewClient once the page finishes, or right away if loadUrl throws. The back image
 * and the web client are given this activity so they can close it and reach its dialog.
 */
package security.bounceball.bounceballclassic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

public class BallPrivacyPolicyActivity extends Activity {
    ImageView backButton;
    /**
     * Package-visible so PrivacyWebViewClient can dismiss it when a page finishes.
     */
    ProgressDialog progressDialog;
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // Cancelable by back or outside touch, so the user can clear it if a load never finishes.
        progressDialog = new ProgressDialog(BallPrivacyPolicyActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        backButton =findViewById(R.id.fback);
        webView =findViewById(R.id.webView1);
        backButton.setOnClickListener(new BackButtonListener(this));
        webView.getSettings().setJavaScriptEnabled(true);

        // Setting the client before any loadUrl call ensures onPageFinished fires for the first
        // page and closes the dialog.
        webView.setWebViewClient(new PrivacyWebViewClient(this, this));
        // online policy when connected, bundled copy otherwise
        if(ConnectivityChecker.getInstance(getApplicationContext()).isNetworkConnected(getApplicationContext())){
            progressDialog.show();
            try{
            webView.loadUrl("http://policy.example/p/blog-page.html");
            }catch(Exception e){
                // Without this dismiss the dialog would remain, because a throwing load never
                // reaches onPageFinished.
                progressDialog.dismiss();
            }



        }else{


             // The offline branch shows the same dialog, so the bundled page also relies on
             // onPageFinished to close it.
             progressDialog.show();
            try{
            webView.loadUrl("file:///android_asset/Privacypolicy.html");}catch (Exception e){
                 progressDialog.dismiss();
             }



            // The toast appears even though the bundled copy is still loaded.
            Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_LONG).show();
        }
    }
}
