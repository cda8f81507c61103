/*
 * Builds the launcher activity with setup, which runs create, start and resume, then waits until
 * the grid's pictures arrive. It prints the title and the titles of the cards laid out. It then
 * checks the application class, the card count, the two-column staggered grid, the first four
 * titles and the banner request. Every check runs after the wait, so the pictures check sees
 * Glide's finished work.
 */
package com.dalrodex.studytablekids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start: its launcher activity, found through the manifest, built and shown; prints
 * what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsTheGrid() throws Exception {
        // Gives null if the manifest has no launcher activity, and the next line would then fail
        // with a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerview_koleksi);

        // Glide decodes on its own threads and posts each picture back to the main thread.
        for (int i = 0; i < 300 && !picturesShown(grid); i++) {
            // At most 300 rounds of 10 ms, about three seconds. The sleep gives Glide's threads
            // time, and idle then runs what they posted to the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println("Title: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        System.out.println("Cards: " + grid.getAdapter().getItemCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  " + ((TextView) grid.getChildAt(i).findViewById(R.id.textview_title_koleksi)).getText());
        }

        // Fails unless the manifest names MyApplication as the application class.
        assertTrue(activity.getApplication() instanceof MyApplication);
        // 106 cards in this app, one per ImageModel the grid holds.
        assertEquals(106, grid.getAdapter().getItemCount());
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        String[] titles = {"Turtle Magic", "Bottle Doll", "Spinner Storage", "Kiddy Snowmen"};
        for (int i = 0; i < titles.length; i++) {
            // The first four positions are on screen after setup, so their holders exist without
            // scrolling.
            RecyclerView.ViewHolder card = grid.findViewHolderForAdapterPosition(i);
            assertEquals(titles[i], ((TextView) card.itemView.findViewById(R.id.textview_title_koleksi)).getText());
        }
        assertTrue(picturesShown(grid));
        // Index 1: the banner request must be the second line logged under "Ads", after exactly
        // one earlier entry.
        assertEquals("banner requested", ShadowLog.getLogsForTag("Ads").get(1).msg);
    }

    /**
     * True when every card laid out now has a drawable. A grid with no laid-out cards also counts
     * as shown.
     */
    private static boolean picturesShown(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.iv_koleksi)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }
}
