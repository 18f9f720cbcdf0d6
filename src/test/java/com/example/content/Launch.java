package com.example.content;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the launcher in its host, Robolectric, with the database file that the system
 * property firebase.database names, and prints what its two lists show (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        Host.prepare();
        MainActivity main = Host.launch();
        System.out.println("Stories: " + Host.texts(main.findViewById(R.id.stories)));
        System.out.println("Videos: " + Host.texts(main.findViewById(R.id.videos)));
    }
}
