/*
 * RecyclerView adapter that shows videos as large cards, each with a YouTube thumbnail, a logo
 * overlay and a title; tapping a card opens YoutubePlayer and logs the click to Facebook and
 * Firebase analytics. Each thumbnail view needs asynchronous initialization, so its state is kept
 * in view tags. R.id.initialize holds UNINITIALIZED, INITIALIZING or INITIALIZED;
 * R.id.thumbnailloader holds the loader once it is ready; R.id.videoid holds the id the card
 * should show. onBindViewHolder writes the wanted id, then retries initialization, loads at once,
 * or leaves the id for the pending success callback. Each loader that is created is kept so it can
 * be released on detach.
 */
package com.example.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapterFull extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * States stored in the R.id.initialize tag; the holder constructor sets INITIALIZING before
     * any bind.
     */
    private final int UNINITIALIZED = 1;
    private final int INITIALIZING = 2;
    private final int INITIALIZED = 3;
    private FirebaseAnalytics mFirebaseAnalytics;
    private List<Object> VideoItems = new ArrayList<>();
    /**
     * Loaders from every successful initialization across all holders; entries are added only in
     * the success callback and removed only on detach.
     */
    private List<YouTubeThumbnailLoader> loaders = new ArrayList<>();
    /**
     * The logo overlay is black while no matching thumbnail has loaded and transparent once the
     * right one has.
     */
    private int blackColor = Color.parseColor("#FF000000");
    private int transparentColor = Color.parseColor("#00000000");

    public VideoAdapterFull(Context context, List<Object> VideoItems) {
        this.context = context;
        this.VideoItems = VideoItems;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.video_item_big, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A new logger and the analytics instance are fetched on every bind; the click listener
        // below uses both.
        final  AppEventsLogger logger = AppEventsLogger.newLogger(context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        int viewType = getItemViewType(position);
        VideoViewHolder ytViewHolder =null;
        switch (viewType) {
            default:
                ytViewHolder = (VideoViewHolder) holder;
                // Elements must be VideoEntity; the link is passed to the loader and to the player
                // as the YouTube video id.
                final VideoEntity entity =  (VideoEntity) VideoItems.get(position);
                ytViewHolder.tvTitle.setText(entity.getVideoTitle());
                ytViewHolder.ivYtLogo.setVisibility(View.VISIBLE);
                // Stored before the state check so that, if initialization is still pending, the
                // success callback finds this id and loads it.
                ytViewHolder.ytThubnailView.setTag(R.id.videoid, entity.getVideoLink());
                // Reset to black because the recycled holder may still show the previous
                // position's thumbnail until the new one loads.
                ytViewHolder.ivYtLogo.setBackgroundColor(blackColor);
                // The tag is never null here: the constructor runs initialize(), which sets it,
                // and the callbacks only replace it with another state.
                final int state = (int) ytViewHolder.ytThubnailView.getTag(R.id.initialize);
                // A holder whose initialization failed is UNINITIALIZED and retries; an
                // INITIALIZED one loads the new id at once; an INITIALIZING one does nothing,
                // because its success callback reads the videoid tag set above.
                switch(state) {
                    case UNINITIALIZED:
                        ytViewHolder.initialize();
                        // initialize() cleared the videoid tag: set it again for the retry to load.
                        ytViewHolder.ytThubnailView.setTag(R.id.videoid, entity.getVideoLink());
                        break;
                    case INITIALIZED :
                        // The loader stored by this thumbnail view's own success callback.
                        YouTubeThumbnailLoader youTubeThumbnailLoader = (YouTubeThumbnailLoader) ytViewHolder.ytThubnailView.getTag(R.id.thumbnailloader);
                        youTubeThumbnailLoader.setVideo(entity.getVideoLink());
                        break;
                    default:
                        break;
                }

                // Replaced on every bind so that a click uses the entity bound now.
                ytViewHolder.ytCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context,YoutubePlayer.class);
                        intent.putExtra("title", entity.getVideoTitle());
                        // YoutubePlayer.onCreate reads the title and detail extras and plays
                        // detail as the video id.
                        intent.putExtra("detail",entity.getVideoLink());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        // The same bundle, with the title under VideoName, is sent to both
                        // analytics services.
                        Bundle params = new Bundle();
                        params.putString("VideoName", entity.getVideoTitle());
                        logger.logEvent("Video Click",params);
                        mFirebaseAnalytics.logEvent("video_click",params);

                    }
                });

                break;
        }



    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public YouTubeThumbnailView ytThubnailView = null ;
        public ImageView ivYtLogo = null;
        public TextView tvTitle = null;
        public TextView tvDetail= null ;
        public CardView ytCard = null ;

        public VideoViewHolder(View view) {
            super(view);
            ytThubnailView = view.findViewById(R.id.yt_thumbnail);
           ivYtLogo = view.findViewById(R.id.iv_yt_logo);
           tvTitle = view.findViewById(R.id.videoTitle);
           ytCard = view.findViewById(R.id.yt_card);
           initialize();

        }

        /**
         * Starts or restarts asynchronous initialization. It marks the view INITIALIZING and
         * clears the loader and video id tags, so the success callback loads nothing unless
         * onBindViewHolder sets an id in the meantime.
         */
        public void initialize() {
            ivYtLogo.setBackgroundColor(blackColor);
            ytThubnailView.setTag(R.id.initialize, INITIALIZING);
            ytThubnailView.setTag(R.id.thumbnailloader, null);
            ytThubnailView.setTag(R.id.videoid, "");
            ytThubnailView.initialize(
                    itemView.getResources().getString(R.string.YOUTUBE_DEVELOPER_KEY),
                    new YouTubeThumbnailView.OnInitializedListener() {
                        public void onInitializationFailure(
                                YouTubeThumbnailView ytThumbnailView,
                                YouTubeInitializationResult errorReason
                        ) {
                           // Failure marks the view UNINITIALIZED, so the next bind of this holder
                           // calls initialize() again.
                           ytThubnailView.setTag(R.id.initialize,UNINITIALIZED);
                           ivYtLogo.setBackgroundColor(blackColor);

                        }
                        public void onInitializationSuccess(
                                YouTubeThumbnailView ytThumbnailView,
                                YouTubeThumbnailLoader youTubeThumbnailLoader
                        ) {
                            ytThubnailView.setTag(R.id.initialize,INITIALIZED);
                            ytThubnailView.setTag(R.id.thumbnailloader, youTubeThumbnailLoader);
                            // Kept so that onDetachedFromRecyclerView can release it.
                            loaders.add(youTubeThumbnailLoader);
                            youTubeThumbnailLoader.setOnThumbnailLoadedListener(
                                    new YouTubeThumbnailLoader.OnThumbnailLoadedListener (){

                                        public void onThumbnailError(
                                                YouTubeThumbnailView ytThumbnailView,
                                                YouTubeThumbnailLoader.ErrorReason errorReason
                                        ) {
                                            ivYtLogo.setBackgroundColor(blackColor);

                                        }

                                        public void onThumbnailLoaded(
                                                YouTubeThumbnailView ytThumbnailView,
                                                String videoId
                                        ) {
                                            // Only a thumbnail for the id the holder wants now
                                            // clears the overlay; a late result for an id from an
                                            // earlier position leaves the overlay black.
                                            if (ytThubnailView.getTag(R.id.videoid).equals(videoId)) {
                                                ivYtLogo.setBackgroundColor(transparentColor);
                                            }
                                            else {
                                                ivYtLogo.setBackgroundColor(blackColor);
                                            }
                                        }
                                    }
                            );

                            // Picks up an id that onBindViewHolder set while initialization was
                            // pending. The empty string left by initialize means no bind has
                            // happened since, so nothing loads.
                            String videoId = (String) ytThubnailView.getTag(R.id.videoid);
                            if (videoId != null && !videoId.isEmpty()) {
                                youTubeThumbnailLoader.setVideo(videoId);
                            }
                        }
                    }
            );

        }

    }

    /**
     * The list lets go of this adapter, so the thumbnail loaders of its holders are released.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        for (YouTubeThumbnailLoader loader : loaders) {
            loader.release();
        }
        // Cleared so that a later detach does not release the same loaders again.
        loaders.clear();
    }

    @Override
    public int getItemCount() {
        return VideoItems.size();
    }

}
