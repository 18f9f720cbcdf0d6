// Stand-in for Google Mobile Ads (an ad stand-in): not served by any registry here. Only the
// members that the app calls.
package com.google.android.gms.ads;

/** A request for an ad; the stand-in serves the same blank ad whatever it asks. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
