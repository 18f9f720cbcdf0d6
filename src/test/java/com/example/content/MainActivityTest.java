package com.example.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static final String DATABASE = "{'stories': ["
            + "{'title': 'First story', 'image': 'https://example.com/1.jpg', 'code': 'a'},"
            + "{'title': 'Second story', 'image': 'https://example.com/2.jpg', 'code': 'b'}],"
            + "'videos': [{'id': 1, 'feedType': 0, 'heading': 'First video', 'videoLink': 'vid1'},"
            + "{'id': 2, 'feedType': 0, 'heading': 'Second video', 'videoLink': 'vid2'}]}";

    @Before
    public void setUp() {
        Host.prepare();
    }

    static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        return main;
    }

    @Test
    public void showsTheStoriesAndTheVideosOfTheDatabase() throws Exception {
        Host.database(DATABASE);
        MainActivity main = launch();
        assertEquals(Arrays.asList("First story", "Second story"), Host.texts(main.findViewById(R.id.stories)));
        assertEquals(Arrays.asList("First video", "Second video"), Host.texts(main.findViewById(R.id.videos)));
        assertNotNull(((ImageView) main.findViewById(R.id.storyImage)).getDrawable());
    }

    @Test
    public void anEmptyMissingOrUnreadableDatabaseGivesEmptyLists() throws Exception {
        for (String json : new String[] {"{}", "not json", null}) {
            if (json == null) {
                System.setProperty("firebase.database", "no-such-file.json");
            } else {
                Host.database(json);
            }
            MainActivity main = launch();
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.stories)).getAdapter().getItemCount());
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.videos)).getAdapter().getItemCount());
        }
    }

    @Test
    public void aTapOnAStoryOpensTheReaderWithThatStory() throws Exception {
        Host.database(DATABASE);
        MainActivity main = launch();
        RecyclerView stories = main.findViewById(R.id.stories);
        stories.getChildAt(1).findViewById(R.id.storyCard).performClick();
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(StoryDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Second story", intent.getStringExtra("storyHeadline"));
        assertEquals("https://example.com/2.jpg", intent.getStringExtra("storyImage"));
        assertEquals("b", intent.getStringExtra("storyCode"));
    }
}
