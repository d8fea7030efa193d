package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad service's full-screen ad (stubs/): a load finishes at once and showing an ad
 * only logs it under the tag "Ads"; no ad is fetched or drawn.
 */
public final class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "loaded " + adUnitId);
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** An ad shows once; another must be loaded before the next show. */
    public void show() {
        Log.i("Ads", "shown " + adUnitId);
        loaded = false;
    }
}
