/*
 * Robolectric tests that launch the app's launcher activity, check which started activities are
 * let through, and check that back reveals the review button only after the delay and closes the
 * activity only once it is clicked.
 */
package com.google.littleDog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.*;

import com.google.utils.XmParms;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity a;

    @Before
    public void start() throws Exception {
        Intent i = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.google.littleDog");
        // Takes the class from the launch intent, so the test follows whichever activity is the
        // launcher.
        a = Robolectric.buildActivity((Class<MainActivity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    @Test
    public void jumpFilter() throws Exception {
        a.startActivity(new Intent().setClassName(a, "com.vungle.Ad"));
        assertNotNull(shadowOf(a).getNextStartedActivity());
        a.startActivity(Intent.parseUri("migamecenter://x", 0));
        assertNotNull(shadowOf(a).getNextStartedActivity());
        // Neither this intent nor the null one is recorded, so one null check covers both.
        a.startActivity(Intent.parseUri("https://x", 0).setClassName(a, "com.other.Page"));
        a.startActivity(null);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void backShowsGuideUntilReviewed() {
        View guide = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(1);
        KeyEvent back = new KeyEvent(0, KeyEvent.KEYCODE_BACK);
        a.dispatchKeyEvent(back);
        assertFalse(guide.isShown());
        // Moves the start back past the 180000 ms delay, so the next back press counts as late
        // enough.
        XmParms.gameStartTime -= XmParms.review_start_time + 1;
        a.dispatchKeyEvent(back);
        assertTrue(guide.isShown());
        a.onBackPressed();
        assertFalse(a.isFinishing());
        guide.performClick();
        assertFalse(guide.isShown());
        assertNotNull(shadowOf(a).getNextStartedActivity());
        // Once the button has been clicked, back finishes the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
