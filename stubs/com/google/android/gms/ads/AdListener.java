// Stand-in for Google Mobile Ads' AdListener (no ad service here): told when an interstitial is closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
