// Stand-in for the YouTube Android Player API (a device and renderer stand-in): not served by any
// registry here. Only the members that the app calls.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/** The player's view. It renders nothing: its player logs the video that it plays. */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        YouTubeInitializationResult.check(getContext(), result -> {
            if (result == YouTubeInitializationResult.SUCCESS) {
                listener.onInitializationSuccess(this, new YouTubePlayer() {
                    public void setShowFullscreenButton(boolean show) {
                    }

                    public void setPlayerStyle(PlayerStyle style) {
                    }

                    public void loadVideo(String videoId) {
                        Log.i("YouTubePlayer", "loadVideo " + videoId);
                    }
                }, false);
            } else {
                listener.onInitializationFailure(this, result);
            }
        });
    }
}
