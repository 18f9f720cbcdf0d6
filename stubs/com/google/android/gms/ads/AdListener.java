// Stand-in for Google Mobile Ads (an ad stand-in): not served by any registry here. Only the
// members that the app calls.
package com.google.android.gms.ads;

/** Hears what becomes of an ad. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
