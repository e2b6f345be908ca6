// Stand-in for the ad service's listener, which is not rebuilt here. The stand-in ad never loads
// or closes, so these are never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
