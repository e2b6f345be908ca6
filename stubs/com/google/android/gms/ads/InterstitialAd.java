// Stand-in for the ad service's interstitial, which is not rebuilt here. No ad is ever loaded:
// isLoaded() is false and show() shows nothing, so callers take their no-ad path.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        // Always false, unlike a real loaded ad.
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener listener) {
    }
}
