// Stand-in for the ads SDK's InterstitialAd under its shrunk name. No ad server can be had here:
// loading answers on the main looper with a blank ad, and showing reports shown, then dismissed.
package x1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import l1.d_2;

public abstract class a_2 {
    /** load(context, adUnitId, request, callback). */
    public static void a(Context context, String adUnitId, d_2 request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
    }

    /** setFullScreenContentCallback. */
    public abstract void b(FullScreenContentCallback callback);

    /** show(activity). */
    public abstract void c(Activity activity);
}
