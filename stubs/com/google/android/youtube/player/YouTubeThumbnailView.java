// Stand-in for the YouTube Android Player API (a device and renderer stand-in): not served by any
// registry here. Only the members that the app calls.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

/** Shows a video's thumbnail; as a stand-in, a plain grey placeholder for every video. */
public class YouTubeThumbnailView extends ImageView {

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, final OnInitializedListener listener) {
        YouTubeInitializationResult.check(getContext(), result -> {
            if (result == YouTubeInitializationResult.SUCCESS) {
                listener.onInitializationSuccess(this, new Loader());
            } else {
                listener.onInitializationFailure(this, result);
            }
        });
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }

    private class Loader implements YouTubeThumbnailLoader {
        private OnThumbnailLoadedListener listener;

        @Override
        public void setVideo(final String videoId) {
            // Each thumbnail arrives later on its own, so one for an earlier video may come first.
            new Handler(Looper.getMainLooper()).post(() -> {
                setImageDrawable(new ColorDrawable(Color.GRAY));
                if (listener != null) {
                    listener.onThumbnailLoaded(YouTubeThumbnailView.this, videoId);
                }
            });
        }

        @Override
        public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
            this.listener = listener;
        }

        @Override
        public void release() {
            listener = null;
            Log.i("YouTubeThumbnailLoader", "release");
        }
    }
}
