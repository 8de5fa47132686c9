// Stand-in for the ads SDK's InterstitialAd: a blank ad that reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAd extends x1.a_2 {
    public final String adUnitId;
    public FullScreenContentCallback callback;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void c(Activity activity) {
        FullScreenContentCallback shownTo = callback;
        if (shownTo == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(shownTo::onAdShowedFullScreenContent);
        handler.post(shownTo::onAdDismissedFullScreenContent);
    }
}
