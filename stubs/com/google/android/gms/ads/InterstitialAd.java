// Stand-in for the ads SDK's interstitial: a load makes an ad ready a moment later on the main
// thread, and show() uses it up and closes it at once, as a user would. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes even when nothing is loaded, unlike the SDK, which then shows nothing.
     */
    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
