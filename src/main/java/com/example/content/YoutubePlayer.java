/*
 * YouTube player screen that plays the video whose id arrives in the detail extra, which
 * VideoAdapterFull sends. An interstitial ad loads in the background while the video plays.
 * Pressing back shows the ad if it is ready, and closing the ad starts loading the next one.
 * YouTubeFailureRecoveryActivity handles player failures and retries through getProvider.
 */
package com.example.content;

import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubePlayer extends YouTubeFailureRecoveryActivity {
    private InterstitialAd mInterstitialAd;
    private YouTubePlayerView playerView;
    private String title;
    private String videoId;



    /**
     * The ad is shown first and the screen then finishes through super; with no ad loaded, back
     * only finishes the screen.
     */
    public void onBackPressed() {
        showInterstitial();
        super.onBackPressed();
    }

    private void showInterstitial() {
        // isLoaded keeps show() from being called before the request completes or after it failed.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Video_Exit_Interstitial));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                // Closing starts a new load, since an interstitial that has been shown cannot be
                // shown again.
                loadInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });
        return interstitialAd;
    }
    private void loadInterstitial() {
        // mInterstitialAd must already be assigned; onCreate creates it just before the first
        // call.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.test_device)).setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * The base class uses this to retry initialization after the recovery dialog.
     */
    protected YouTubePlayer.Provider getProvider() {
        return this.playerView;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_youtube);
        String youtubeAPIkey =  getResources().getString(R.string.YOUTUBE_DEVELOPER_KEY);
        // The screen must be started with extras: detail holds the video id and title holds the
        // video title.
        videoId = getIntent().getExtras().getString("detail");
        title = getIntent().getExtras().getString("title");
        playerView = findViewById(R.id.player);
        // Initialization is asynchronous. videoId is assigned above so onInitializationSuccess
        // can use it; failures go to the base class.
        playerView.initialize(youtubeAPIkey, this);

        mInterstitialAd = newInterstitialAd();
        loadInterstitial();



    }

    public void onDestroy() {
        super.onDestroy();

    }

    public void onPause() {
        super.onPause();

    }

    public void onResume() {
        super.onResume();

    }

    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        youTubePlayer.setShowFullscreenButton(true);
        youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);


        // wasRestored is false for a fresh player and true when the player restored its own state,
        // for example after a configuration change.
        if (!wasRestored) {
            youTubePlayer.loadVideo(videoId);
        }
    }
}
