// Stand-in for Facebook Audience Network (an ad stand-in): not served by any registry here. Only
// the members that the app calls.
package com.facebook.ads;

import android.content.Context;

/** The ad network's start; the stand-in serves no ads, so there is nothing to start. */
public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
