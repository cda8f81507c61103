/*
 * Covers the grid screen: the offline start, the extras a card tap sends, the interstitial request
 * while the grid lives, and the spinner. adLog joins every message logged under "Ads", the tag the
 * ad stubs write to, into one newline-separated string. Tests then search it with contains. The
 * detail screen's test imports adLog as well.
 */
package com.dalrodex.kidsplayroomdesign.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalrodex.kidsplayroomdesign.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KoleksiActivityTest {

    /**
     * Reads the log at call time, so clear ShadowLog first to see only newer requests.
     */
    static String adLog() {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    /**
     * With no active network the screen tells the user so, shows no card, and its button closes
     * the alert.
     */
    @Test
    public void offlineStartAlertsAndLoadsNothing() {
        // A null active network stands for no network at all, the first branch of
        // isNetworkAvailable. It is set before the activity is built, because the check runs
        // during setup.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        KoleksiActivity activity = Robolectric.setupActivity(KoleksiActivity.class);

        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // Matches one word, not the whole message.
        assertTrue(((TextView) alert.findViewById(android.R.id.message)).getText().toString().contains("internet"));
        // No adapter shows that loading was skipped, not merely that it was empty.
        assertNull(((RecyclerView) activity.findViewById(R.id.recyclerview_koleksi)).getAdapter());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button click posts the dismissal; idling the main looper runs it before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
    }

    @Test
    public void tapOnCardOpensItsPicture() {
        KoleksiActivity activity = Robolectric.setupActivity(KoleksiActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recyclerview_koleksi);
        // Position 3 has a holder without any extra layout, because it is among the first cards
        // laid out.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailImageActivity.class.getName(), opened.getComponent().getClassName());
        // The extras carry position 3 with drawable gambar5 and number 5, plus the whole list as
        // JSON.
        assertEquals(3, opened.getIntExtra(DetailImageActivity.EXTRA_POSITION, -1));
        assertEquals(R.drawable.gambar5, opened.getIntExtra(DetailImageActivity.EXTRA_IMAGE_DRAWABLE, -1));
        assertEquals(5, opened.getIntExtra(DetailImageActivity.EXTRA_IMAGE_NUMBER, -1));
        // Gson names the key after ImageModel's field, so renaming imageName changes the JSON this
        // test matches.
        assertTrue(opened.getStringExtra(DetailImageActivity.EXTRA_GSON_IMAGE).contains("\"imageName\":\"Kiddy Snowmen\""));
    }

    @Test
    public void interstitialIsRequestedWhileTheGridIsShownAndNotOnceItCloses() {
        ActivityController<KoleksiActivity> controller = Robolectric.buildActivity(KoleksiActivity.class).setup();
        // setup runs create, start, resume and visible, so the request comes during that start.
        assertTrue(adLog().contains("interstitial requested ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"));
        ShadowLog.clear();
        // finish comes before pause, stop and destroy, so the activity is already finishing as
        // they run, and no interstitial may be requested then.
        controller.get().finish();
        controller.pause().stop().destroy();
        assertFalse(adLog().contains("interstitial"));
    }

    @Test
    public void showLoadingTurnsTheSpinnerOnAndOff() {
        KoleksiActivity activity = Robolectric.setupActivity(KoleksiActivity.class);
        SwipeRefreshLayout spinner = activity.findViewById(R.id.swipe_refresh_layout);
        activity.showLoading(true);
        assertTrue(spinner.isRefreshing());
        activity.showLoading(false);
        assertFalse(spinner.isRefreshing());
    }
}
