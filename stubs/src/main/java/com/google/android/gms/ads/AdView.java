package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' banner view (not served by any registry here): a plain empty
 * view that layouts inflate. It logs each load request under the tag "Ads" and never serves an
 * ad.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No ad is ever served, so the listener is never called.
     */
    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "banner requested");
    }

    /**
     * Empty, like resume and destroy; real AdView pauses, resumes, frees the ad.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
