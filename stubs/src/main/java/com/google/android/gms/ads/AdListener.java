package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener (not served by any registry here): the callbacks the
 * apps override. The stand-in never serves an ad, so none of them is called.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }
}
