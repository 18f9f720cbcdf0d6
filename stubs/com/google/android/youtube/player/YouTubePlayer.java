// Stand-in for the YouTube Android Player API (a device and renderer stand-in): not served by any
// registry here. Only the members that the app calls.
package com.google.android.youtube.player;

/** A player that a Provider hands to its listener once it has started. */
public interface YouTubePlayer {

    void setShowFullscreenButton(boolean show);

    void setPlayerStyle(PlayerStyle style);

    void loadVideo(String videoId);

    enum PlayerStyle { DEFAULT }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
