package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' full-screen ad (not served by any registry here): it takes the
 * ad unit id and logs each load request under the tag "Ads", but never serves an ad, so
 * isLoaded() stays false and show() has nothing to show.
 */
public class InterstitialAd {
    private String adUnitId;
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * No ad is ever served, so the listener is never called.
     */
    public void setAdListener(AdListener adListener) {
    }

    /**
     * Without a set id this logs null; the real loadAd throws IllegalStateException.
     */
    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "interstitial requested " + adUnitId);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
