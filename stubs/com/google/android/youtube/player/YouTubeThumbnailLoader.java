// Stand-in for the YouTube Android Player API (a device and renderer stand-in): not served by any
// registry here. Only the members that the app calls.
package com.google.android.youtube.player;

/** Loads the thumbnail of a video into its YouTubeThumbnailView. */
public interface YouTubeThumbnailLoader {

    void setVideo(String videoId);

    void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener);

    void release();

    enum ErrorReason { }

    interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason reason);
    }
}
