/*
 * Tests the video path. A card tap starts YoutubePlayer and logs analytics events, and the player
 * loads its video and shows an interstitial on back. A recoverable start failure leads to a retry
 * dialog, other failures to a toast, and the adapter keeps per-holder thumbnail state. Results are
 * observed through ShadowLog entries by tag. setUp's Host.prepare installs the YouTube package;
 * removing it makes initialization answer SERVICE_MISSING.
 */
package com.example.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.google.android.youtube.player.YouTubeInitializationResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Both values are ARGB ints, as ColorDrawable.getColor returns them: opaque black and fully
     * transparent.
     */
    private static final int BLACK = 0xFF000000;
    private static final int TRANSPARENT = 0x00000000;

    @Before
    public void setUp() {
        Host.prepare();
    }

    /**
     * Each message is followed by a newline, and no entries give "", which lets 483 and 499
     * compare exactly.
     */
    private static String log(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    /**
     * The extras title and detail are the ones the card tap puts in (see 470–471). settle runs the
     * posted initialization answer.
     */
    private static YoutubePlayer play(String title, String videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubePlayer.class)
                .putExtra("title", title).putExtra("detail", videoId);
        YoutubePlayer player = Robolectric.buildActivity(YoutubePlayer.class, intent).setup().get();
        Host.settle();
        return player;
    }

    /**
     * Without the package, getPackageInfo throws NameNotFoundException and initialization answers
     * SERVICE_MISSING, which is user-recoverable.
     */
    private static void removeYouTubeApp() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(Host.YOUTUBE_APP);
    }

    @Test
    public void aTapOnAVideoCardStartsThePlayerAndLogsBothEvents() throws Exception {
        // Debug mode plus the APP_EVENTS behavior is what lets the SDK's app events reach the log
        // read at 472.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        Host.database(MainActivityTest.DATABASE);
        // The controller is kept so that 476 can destroy the activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Host.settle();
        MainActivity main = controller.get();
        RecyclerView videos = main.findViewById(R.id.videos);
        videos.getChildAt(1).findViewById(R.id.yt_card).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals("Second video", intent.getStringExtra("title"));
        assertEquals("vid2", intent.getStringExtra("detail"));
        String facebook = log("FacebookSDK.AppEvents");
        assertTrue(facebook, facebook.contains("Video Click") && facebook.contains("Second video"));
        // The analytics event must carry the tapped video's heading under VideoName.
        assertTrue(log("FirebaseAnalytics").contains("video_click Bundle[{VideoName=Second video}]"));

        controller.destroy();
        // onDestroy detaches the videos adapter, and each of the two bound holders releases its
        // loader, logging once apiece.
        assertEquals("each holder's thumbnail loader is released", 2, ShadowLog.getLogsForTag("YouTubeThumbnailLoader").size());
    }

    @Test
    public void thePlayerLoadsTheVideoAndShowsTheInterstitialOnBack() {
        YoutubePlayer player = play("First video", "vid1");
        assertEquals("loadVideo vid1\n", log("YouTubePlayer"));
        // One loadAd is logged when the player is created.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        // By now the posted load has run, so the ad is loaded. Back shows it and finishes the
        // player.
        player.onBackPressed();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(player.isFinishing());
        ad.dismiss();
        Host.settle();
        // Dismissing the dialog calls onAdClosed, which must call loadAd again, making two
        // entries.
        assertEquals("the closed interstitial loads the next", 2, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void aRecoverableStartFailureShowsTheDialogWhoseResultRetries() {
        removeYouTubeApp();
        YoutubePlayer player = play("First video", "vid1");
        // The failed initialization never reaches loadVideo, so nothing is logged.
        assertEquals("", log("YouTubePlayer"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
        ShadowActivity.IntentForResult store = shadowOf(player).getNextStartedActivityForResult();
        // The Install button starts the store intent for a result under the request code the
        // player passed to getErrorDialog.
        assertEquals(1, store.requestCode);

        // Reinstalling the package lets the retry succeed.
        Host.prepare();
        // The result goes to the player's onActivityResult, which must initialize again for
        // loadVideo to be logged.
        shadowOf(player).receiveResult(store.intent, Activity.RESULT_OK, null);
        Host.settle();
        assertTrue(log("YouTubePlayer").contains("loadVideo vid1"));
    }

    @Test
    public void anyOtherStartFailureShowsTheErrorToast() {
        YoutubePlayer player = play("First video", "vid1");
        // Called directly with a null provider. INTERNAL_ERROR is not user-recoverable, so a toast
        // shows the result's name.
        player.onInitializationFailure(null, YouTubeInitializationResult.INTERNAL_ERROR);
        assertEquals("Could not start the player: INTERNAL_ERROR", ShadowToast.getTextOfLatestToast());
    }

    private static int logo(VideoAdapterFull.VideoViewHolder holder) {
        // The logo's background must be a ColorDrawable for this cast to hold.
        return ((ColorDrawable) holder.ivYtLogo.getBackground()).getColor();
    }

    @Test
    public void theAdapterKeepsItsThumbnailStates() {
        // The adapter is built directly on a plain Activity, without the database.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> videos = new ArrayList<>(Arrays.asList(new VideoEntity("One", "v1"), new VideoEntity("Two", "v2")));
        VideoAdapterFull adapter = new VideoAdapterFull(activity, videos);
        FrameLayout parent = new FrameLayout(activity);

        // Bound while initializing: the thumbnail loads once initialization succeeds.
        VideoAdapterFull.VideoViewHolder holder = (VideoAdapterFull.VideoViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("One", holder.tvTitle.getText().toString());
        // Right after binding, the initialization answer is still queued, so the logo stays black.
        // After settle, the thumbnail has loaded and the logo is transparent.
        assertEquals(BLACK, logo(holder));
        Host.settle();
        assertEquals(TRANSPARENT, logo(holder));

        // Initialized: a rebind sets the loader to the new video; a late thumbnail of the earlier
        // binding leaves the logo black.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        // Binding 0 then 1 queues the v1 thumbnail before the v2 one. runOneTask runs only v1's,
        // which no longer matches the holder, so the logo stays black until settle delivers v2.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(BLACK, logo(holder));
        Host.settle();
        assertEquals(TRANSPARENT, logo(holder));

        // A failed initialization is retried on the next bind.
        removeYouTubeApp();
        VideoAdapterFull.VideoViewHolder failed = (VideoAdapterFull.VideoViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(failed, 0);
        Host.settle();
        // After the failed initialization, no loader sets a drawable.
        assertNull(failed.ytThubnailView.getDrawable());
        assertEquals(BLACK, logo(failed));
        Host.prepare();
        // Binding again after reinstalling initializes anew and loads the thumbnail.
        adapter.onBindViewHolder(failed, 1);
        Host.settle();
        assertEquals(TRANSPARENT, logo(failed));
    }
}
