/*
 * Robolectric tests that run the launcher and the reader against a JSON file that Host.database
 * writes and names. They check the texts the lists show, check that bad databases give empty
 * lists, and follow a story tap through to the reader's filtered blocks. setUp runs Host.prepare
 * before each test.
 */
package com.example.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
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

    /**
     * Single quotes here become double quotes in Host.database, and VideoTest reuses this string.
     * Stories a and b each have a storyDetails entry. Two entries have code b: the first has only
     * text, the third only an image.
     */
    static final String DATABASE = "{'stories': ["
            + "{'title': 'First story', 'image': 'https://images.invalid/1.jpg', 'code': 'a'},"
            + "{'title': 'Second story', 'image': 'https://images.invalid/2.jpg', 'code': 'b'}],"
            + "'storyDetails': [{'code': 'b', 'heading': 'Night', 'image': '', 'text': 'The lamp turned.'},"
            + "{'code': 'a', 'heading': 'Elsewhere', 'image': '', 'text': 'Not this story.'},"
            + "{'code': 'b', 'heading': '', 'image': 'https://images.invalid/3.jpg', 'text': ''}],"
            + "'videos': [{'id': 1, 'feedType': 0, 'heading': 'First video', 'videoLink': 'vid1'},"
            + "{'id': 2, 'feedType': 0, 'heading': 'Second video', 'videoLink': 'vid2'}]}";

    @Before
    public void setUp() {
        Host.prepare();
    }

    @Test
    public void showsTheStoriesAndTheVideosOfTheDatabase() throws Exception {
        Host.database(DATABASE);
        MainActivity main = Host.launch();
        assertEquals(Arrays.asList("First story", "Second story"), Host.texts(main.findViewById(R.id.stories)));
        assertEquals(Arrays.asList("First video", "Second video"), Host.texts(main.findViewById(R.id.videos)));
        // findViewById returns the first view with this id in the launcher's hierarchy, and that
        // view must already hold a drawable.
        assertNotNull(((ImageView) main.findViewById(R.id.storyImage)).getDrawable());
    }

    @Test
    public void anEmptyMissingOrUnreadableDatabaseGivesEmptyLists() throws Exception {
        // The three cases are a database with no nodes, a file that is not JSON, and (null) a path
        // to a file that does not exist. Each case launches a fresh activity.
        for (String json : new String[] {"{}", "not json", null}) {
            if (json == null) {
                // Host.database is bypassed here, so the property names a file that was never
                // written.
                System.setProperty("firebase.database", "no-such-file.json");
            } else {
                Host.database(json);
            }
            MainActivity main = Host.launch();
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.stories)).getAdapter().getItemCount());
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.videos)).getAdapter().getItemCount());
        }
    }

    @Test
    public void aTapOnAStoryOpensTheReaderWithOnlyThatStorysBlocks() throws Exception {
        Host.database(DATABASE);
        MainActivity main = Host.launch();
        RecyclerView stories = main.findViewById(R.id.stories);
        // Child 1 is the second card, "Second story", whose code is b.
        stories.getChildAt(1).findViewById(R.id.storyCard).performClick();
        // Robolectric records the started intent instead of opening the activity, so its extras
        // can be checked here.
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(StoryDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Second story", intent.getStringExtra("storyHeadline"));
        assertEquals("https://images.invalid/2.jpg", intent.getStringExtra("storyImage"));
        assertEquals("b", intent.getStringExtra("storyCode"));

        // The recorded intent is reused, so the reader receives the same extras that the tap put
        // in.
        StoryDetailActivity reader = Robolectric.buildActivity(StoryDetailActivity.class, intent).setup().get();
        Host.settle();
        assertEquals(Arrays.asList("Second story"), Host.texts(reader.findViewById(R.id.storyHeadline)));
        RecyclerView blocks = reader.findViewById(R.id.storyBlocks);
        // Only the two code-b blocks of the three are laid out, which needs the settle above.
        assertEquals(2, blocks.getChildCount());
        assertEquals(Arrays.asList("Night", "The lamp turned."), Host.texts(blocks.getChildAt(0)));
        // The first block's image is empty, so its image view is GONE. The second block has an
        // empty heading and empty text, so it shows no TextView and texts() returns an empty list.
        assertEquals(View.GONE, blocks.getChildAt(0).findViewById(R.id.storyItemImage).getVisibility());
        assertEquals(Arrays.asList(), Host.texts(blocks.getChildAt(1)));
        assertEquals(View.VISIBLE, blocks.getChildAt(1).findViewById(R.id.storyItemImage).getVisibility());
        // A holder that hid empty parts shows them again when bound to a block that has them.
        blocks.getAdapter().onBindViewHolder(blocks.getChildViewHolder(blocks.getChildAt(0)), 1);
        assertEquals(View.VISIBLE, blocks.getChildAt(0).findViewById(R.id.storyItemImage).getVisibility());
    }
}
