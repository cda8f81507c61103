/*
 * Reaches the detail screen as a user would. tapCard builds the grid, taps a card and starts the
 * very intent that tap produced, so the extras come from the grid's own code. Small helpers read
 * the counter, the arrows' visibility and the page in view. The tests then check paging, the up
 * button, wallpaper, share intents, ad requests and the offline case. Each test works on the
 * detail field, which every tapCard replaces.
 */
package com.dalrodex.kidsplayroomdesign.activities;

import static com.dalrodex.kidsplayroomdesign.activities.KoleksiActivityTest.adLog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrodex.kidsplayroomdesign.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DetailImageActivityTest {

    /**
     * Must match, store link included, the text the screen puts in EXTRA_TEXT for every share
     * route.
     */
    private static final String SHARE_TEXT = "Hi! there are good ideas for design your kids playroom, just download "
            + "the apps from this link : https://play.google.com/store/apps/details?id=com.dalrodex.kidsplayroomdesign";

    /**
     * Set by tapCard or by the offline test; every helper reads it, so call one of those first.
     */
    private DetailImageActivity detail;

    /**
     * Opens the detail screen as a tap on the grid's card at this position does.
     */
    private void tapCard(int position) {
        // Builds a new grid on each call, so a second tapCard in one test gets a fresh grid as
        // well.
        KoleksiActivity grid = Robolectric.setupActivity(KoleksiActivity.class);
        // Clears the grid's own ad lines, so later reads of "Ads" see only what the detail screen
        // requests.
        ShadowLog.clear();
        RecyclerView cards = grid.findViewById(R.id.recyclerview_koleksi);
        // scrollToPosition only records the target. The measure and a layout in a 320 by 400 box
        // make the RecyclerView bind that card; without them, far positions such as 93 have no
        // holder and the next line throws.
        cards.scrollToPosition(position);
        cards.measure(0, 0);
        cards.layout(0, 0, 320, 400);
        cards.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The grid only records the intent. Building with it runs the detail screen's create,
        // start and resume.
        detail = Robolectric.buildActivity(DetailImageActivity.class, shadowOf(grid).getNextStartedActivity())
                .setup().get();
    }

    private void click(int id) {
        detail.findViewById(id).performClick();
    }

    private String counter() {
        return ((TextView) detail.findViewById(R.id.tv_counter)).getText().toString();
    }

    /**
     * Gives View.VISIBLE, INVISIBLE or GONE.
     */
    private int visibility(int id) {
        return detail.findViewById(id).getVisibility();
    }

    private ViewPager pager() {
        return detail.findViewById(R.id.viewpager);
    }

    /**
     * The drawable of the page that the pager shows now.
     */
    private int shownPicture() {
        // The pager keeps neighbouring pages as children too. The one whose left edge equals the
        // pager's scroll offset is the page in view.
        for (int i = 0; i < pager().getChildCount(); i++) {
            View page = pager().getChildAt(i);
            if (page.getLeft() == pager().getScrollX()) {
                // Casts the page to ImageView, so item_view_pager's root must be the image itself;
                // getCreatedFromResId tells which resource it was loaded from.
                return shadowOf(((ImageView) page).getDrawable()).getCreatedFromResId();
            }
        }
        // No resource has id 0, so a missed page fails the comparison instead of throwing.
        return 0;
    }

    @Test
    public void opensOnTheTappedPicture() {
        tapCard(3);
        // Position 3 shows as 4 because the counter is one-based; its drawable is gambar5, not
        // gambar4.
        assertEquals("4/94", counter());
        assertEquals(R.drawable.gambar5, shownPicture());
        ActionBar actionBar = detail.getSupportActionBar();
        assertEquals("Kids Playroom", actionBar.getTitle());
        // Tests the bit rather than equality, since other display options may be on too.
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void arrowsAndSwipesMoveOnePageAndHideAtTheEnds() {
        tapCard(0);
        // At the first page only the right arrow shows.
        assertEquals(View.GONE, visibility(R.id.iv_arrow_left));
        assertEquals(View.VISIBLE, visibility(R.id.iv_arrow_right));
        click(R.id.iv_arrow_right);
        assertEquals("2/94", counter());
        assertEquals(View.VISIBLE, visibility(R.id.iv_arrow_left));
        // Moving the pager directly, as a swipe would, must update the counter just as the arrows
        // do.
        pager().setCurrentItem(2);
        assertEquals("3/94", counter());
        // From index 2, two steps back reach index 0, where the left arrow hides again.
        click(R.id.iv_arrow_left);
        click(R.id.iv_arrow_left);
        assertEquals("1/94", counter());
        assertEquals(View.GONE, visibility(R.id.iv_arrow_left));

        // Position 93, the last of 94, shows gambar100, so drawable numbers run past the card
        // count.
        tapCard(93);
        assertEquals("94/94", counter());
        assertEquals(R.drawable.gambar100, shownPicture());
        assertEquals(View.GONE, visibility(R.id.iv_arrow_right));
        click(R.id.iv_arrow_left);
        assertEquals("93/94", counter());
        assertEquals(View.VISIBLE, visibility(R.id.iv_arrow_right));
    }

    @Test
    public void upClosesTheScreen() {
        tapCard(3);
        // Fires the action bar's up arrow, whose item id is android.R.id.home.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        // isFinishing shows that finish() was called; Robolectric does not destroy the activity on
        // its own.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void setAsWallpaperSetsTheShownPictureAfterASecond() {
        tapCard(3);
        // Moves to position 4, so gambar6 below proves that the page in view is used, not the
        // tapped one.
        click(R.id.iv_arrow_right);
        Button button = detail.findViewById(R.id.btn_set_as_wallpaper);
        button.performClick();
        // The label and enabled state change at once, before any delay runs. The disabled button
        // stops a second tap while the picture is being set.
        assertEquals("Please wait ...", button.getText().toString());
        assertFalse(button.isEnabled());

        // Moves the main looper's clock one second ahead and runs every post that fell due within
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The wallpaper must match the display's width and height, so the picture is scaled to the
        // screen.
        assertEquals(detail.getResources().getDisplayMetrics().widthPixels, wallpaper.getWidth());
        assertEquals(detail.getResources().getDisplayMetrics().heightPixels, wallpaper.getHeight());
        // A pixel of gambar6, the picture at position 4, must show at the wallpaper's centre.
        assertEquals(BitmapFactory.decodeResource(detail.getResources(), R.drawable.gambar6).getPixel(0, 0),
                wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));
        assertEquals("Set as wallpaper is successfully", ShadowToast.getTextOfLatestToast());
        // Afterwards the label and enabled state come back, so the user can set another wallpaper.
        assertEquals("Set As Wallpaper", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    private Intent sent(int shareButton) {
        click(shareButton);
        // getNextStartedActivity removes the intent it returns, so successive calls each see only
        // their own click.
        return shadowOf(detail).getNextStartedActivity();
    }

    private static void assertSharesPicture(Intent send) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(SHARE_TEXT, send.getStringExtra(Intent.EXTRA_TEXT));
        // A content scheme means the picture goes out through a content provider, not a file path.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void sharesToWhatsappAndFacebookOrSaysTheyAreMissing() {
        tapCard(3);
        // By default Robolectric starts any intent without looking for an app that handles it, so
        // these succeed.
        Intent wa = sent(R.id.iv_sharewa);
        assertSharesPicture(wa);
        assertEquals("com.whatsapp", wa.getPackage());
        Intent fb = sent(R.id.iv_sharefb);
        assertSharesPicture(fb);
        assertEquals("com.facebook.katana", fb.getPackage());

        // From here, starting an intent with no matching activity throws
        // ActivityNotFoundException, as on a phone without the app; the screen must catch it and
        // show the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(R.id.iv_sharewa);
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
        click(R.id.iv_sharefb);
        assertEquals("Facebook have not been installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesByGmailOrSaysItIsMissing() {
        tapCard(3);
        Intent gmail = sent(R.id.iv_sharegmail);
        assertSharesPicture(gmail);
        assertEquals("image/*", gmail.getType());
        assertEquals("com.google.android.gm", gmail.getPackage());
        assertEquals("Share Kids Playroom", gmail.getStringExtra(Intent.EXTRA_SUBJECT));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(R.id.iv_sharegmail);
        assertEquals("Gmail have not been installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesToAnyAppThroughAChooser() {
        tapCard(3);
        Intent chooser = sent(R.id.iv_sharemore);
        // The share is wrapped in a chooser: the title sits on the chooser, and the content sits
        // on the inner intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Kids Playroom", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertSharesPicture(send);
        assertEquals("*/*", send.getType());
    }

    @Test
    public void bannerAlwaysAndInterstitialOnlyForListedNumbers() {
        tapCard(3);
        // Position 3 brings a banner but no interstitial, while position 2 does bring one, so
        // whether one is requested depends on the picture.
        assertTrue(adLog().contains("banner requested"));
        assertFalse(adLog().contains("interstitial"));
        tapCard(2);
        // Checked through the stub's log line, which prints whatever setAdUnitId received.
        assertTrue(adLog().contains("interstitial requested ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"));
    }

    /**
     * An active network that is not connected counts as offline too.
     */
    @Test
    public void offlineAlertsAndShowsNoPage() {
        // The grid starts online, so its own load runs; only the detail screen sees the network
        // set after it.
        KoleksiActivity grid = Robolectric.setupActivity(KoleksiActivity.class);
        // setActiveNetworkInfo changes what every later getActiveNetworkInfo call in this test
        // returns.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // Calls start directly with the JSON "[]", position 3, gambar5 and number 5, skipping the
        // card tap.
        DetailImageActivity.start(grid, "[]", 3, R.drawable.gambar5, 5);
        detail = Robolectric.buildActivity(DetailImageActivity.class, shadowOf(grid).getNextStartedActivity())
                .setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No adapter shows that the pager was never filled once the alert appeared.
        assertNull(pager().getAdapter());
    }
}
