// Stand-in for the YouTube Android Player API (a device and renderer stand-in): not served by any
// registry here. Only the members that the app calls.
package com.google.android.youtube.player;

import android.app.Activity;

/** The activity that hosts a YouTubePlayerView. */
public class YouTubeBaseActivity extends Activity {
}
