/*
 * Reader activity that shows the headline and image it gets as intent extras. It then listens to
 * the whole storyDetails node and keeps, in node order, only the children whose code equals the
 * storyCode extra. Dropped children come back from item() as null, which ListListener leaves out.
 */
package com.example.content;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The story reader: the headline and image that StoryListAdapter passes (storyHeadline,
 * storyImage), then the blocks of node "storyDetails" whose code is storyCode, in their order.
 */
public class StoryDetailActivity extends Activity {

    private final List<Object> blocks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_detail);
        ((TextView) findViewById(R.id.storyHeadline)).setText(getIntent().getStringExtra("storyHeadline"));
        // Picasso loads the image asynchronously and shows the placeholder until the load
        // finishes.
        Picasso.get().load(getIntent().getStringExtra("storyImage")).placeholder(R.mipmap.placeholder)
                .into((ImageView) findViewById(R.id.storyImage));
        // The variable is final so the anonymous listener below can capture it.
        final String code = getIntent().getStringExtra("storyCode");
        FirebaseDatabase.getInstance().getReference("storyDetails").addValueEventListener(
                new ListListener(blocks, ListListener.show(this, R.id.storyBlocks, new StoryDetailAdapter(this, blocks))) {
                    @Override
                    Object item(DataSnapshot child) {
                        StoryDetailEntity block = child.getValue(StoryDetailEntity.class);
                        // The filtering happens on the client because every child of the node is
                        // read. With storyCode "b" and child codes b, a, b, the first and third
                        // blocks are kept. A missing storyCode extra keeps no block at all.
                        return code != null && code.equals(block.getCode()) ? block : null;
                    }
                });
    }
}
