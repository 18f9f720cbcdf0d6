package com.example.content;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StoryDetailActivityTest {

    @Test
    public void showsTheHeadlineAndOnlyThatStorysBlocksHidingEmptyParts() throws Exception {
        Host.prepare();
        Host.database("{'storyDetails': ["
                + "{'code': 'a', 'heading': 'Night', 'image': '', 'text': 'The lamp turned.'},"
                + "{'code': 'b', 'heading': 'Elsewhere', 'image': '', 'text': 'Not this story.'},"
                + "{'code': 'a', 'heading': '', 'image': 'https://example.com/lamp.jpg', 'text': ''}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoryDetailActivity.class)
                .putExtra("storyHeadline", "First story")
                .putExtra("storyImage", "https://example.com/1.jpg")
                .putExtra("storyCode", "a");
        StoryDetailActivity reader = Robolectric.buildActivity(StoryDetailActivity.class, intent).setup().get();
        Host.settle();

        assertEquals(Arrays.asList("First story"), Host.texts(reader.findViewById(R.id.storyHeadline)));
        RecyclerView blocks = reader.findViewById(R.id.storyBlocks);
        assertEquals(Arrays.asList("Night", "The lamp turned."), Host.texts(blocks.getChildAt(0)));
        assertEquals(View.GONE, blocks.getChildAt(0).findViewById(R.id.storyItemImage).getVisibility());
        assertEquals(Arrays.asList(), Host.texts(blocks.getChildAt(1)));
        assertEquals(View.VISIBLE, blocks.getChildAt(1).findViewById(R.id.storyItemImage).getVisibility());
        assertEquals(2, blocks.getChildCount());
    }
}
