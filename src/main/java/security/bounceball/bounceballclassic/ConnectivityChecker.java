/*
 * Reports whether an active network is available and connected, using a single shared instance.
 * Callers obtain it through getInstance and then call isNetworkConnected, which caches the latest
 * answer in the connected field.
 */
package security.bounceball.bounceballclassic;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectivityChecker {

	static Context appContext;
	boolean connected = false;
	private static ConnectivityChecker instance = new ConnectivityChecker();
	
	public static ConnectivityChecker getInstance(Context context){
		// Each call overwrites the static context, but isNetworkConnected uses only the context
		// passed to it.
		appContext = context;
		return instance;
	}
	
	ConnectivityManager connectivityManager;
	public boolean isNetworkConnected(Context context) {
		try {
			connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo nwInfo = connectivityManager.getActiveNetworkInfo();
			// All three checks must hold; a null network info, as when no network is active,
			// counts as disconnected.
			if (nwInfo != null && nwInfo.isAvailable() && nwInfo.isConnected()) {
				connected = true;
			} else {
				connected = false;
			}
		} catch (Exception e) {
			System.out.println("CheckConnectivity Exception: " + e.getMessage());
			Log.v("connectivity", e.toString());
		}
		// If the system call throws, connected is left unchanged, so the result is the previous
		// answer, or false before any successful check.
		return connected;
	}
}
