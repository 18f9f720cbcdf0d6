/*
 * Base activity for screens that host a YouTube player; it handles failed player initialization
 * for its subclasses. A subclass supplies its player view through getProvider, passes this
 * activity as the listener when it initializes, and handles success itself. On failure, an error
 * the user can fix shows the library's recovery dialog, and the dialog's result retries
 * initialization; any other error shows a long toast.
 */
package com.example.content;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private static final int RECOVERY_DIALOG_REQUEST = 1;

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RECOVERY_DIALOG_REQUEST is the request code given to getErrorDialog. Any result code,
        // including a cancel, triggers the retry.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            getProvider().initialize(getResources().getString(R.string.YOUTUBE_DEVELOPER_KEY), this);
        }
    }

    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        if (youTubeInitializationResult.isUserRecoverableError()) {
            youTubeInitializationResult.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            // R.string.error_player is used as a format string, with the failure result's text as
            // its argument.
            Toast.makeText(this, String.format(getString(R.string.error_player), youTubeInitializationResult.toString()), Toast.LENGTH_LONG).show();
        }
    }

    protected abstract YouTubePlayer.Provider getProvider();
}
