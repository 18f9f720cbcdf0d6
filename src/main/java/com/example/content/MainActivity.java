/*
 * Launcher activity that keeps two database nodes shown as two lists. In onCreate, each node gets
 * a ListListener subclass whose item() maps one child to a list entry. ListListener.show attaches
 * the adapter to its RecyclerView, and that adapter shares the same list object that the listener
 * clears and refills.
 */
package com.example.content;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher screen: the stories (node "stories") and the videos (node "videos") from the database.
 */
public class MainActivity extends Activity {

    /**
     * Each list object is given both to the adapter and to its listener, so the field is final and
     * must never be replaced: the adapter would stop seeing the refills.
     */
    private final List<Object> stories = new ArrayList<>();
    private final List<Object> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // addValueEventListener keeps listening, so every change under the node reruns
        // onDataChange. Java evaluates the arguments first, so show() attaches the list before any
        // data can arrive.
        database.getReference("stories").addValueEventListener(
                new ListListener(stories, ListListener.show(this, R.id.stories, new StoryListAdapter(this, stories))) {
                    @Override
                    Object item(DataSnapshot child) {
                        return child.getValue(StoryFeedEntity.class);
                    }
                });
        database.getReference("videos").addValueEventListener(
                new ListListener(videos, ListListener.show(this, R.id.videos, new VideoAdapterFull(this, videos))) {
                    @Override
                    Object item(DataSnapshot child) {
                        // Each video child is read as a VideoFeedEntity and reduced to a
                        // VideoEntity of heading and link, the type that VideoAdapterFull's list
                        // holds.
                        VideoFeedEntity video = child.getValue(VideoFeedEntity.class);
                        return new VideoEntity(video.getHeading(), video.getVideoLink());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Taking the adapter off the list releases its thumbnail loaders.
        ((RecyclerView) findViewById(R.id.videos)).setAdapter(null);
        // The adapter is detached before super.onDestroy, while the view hierarchy is still in
        // place.
        super.onDestroy();
    }
}
