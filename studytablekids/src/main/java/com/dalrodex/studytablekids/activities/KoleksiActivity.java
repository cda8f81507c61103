/*
 * Shows a hard-coded set of craft images in a scrolling grid through
 * CollectionImageDrawableAdapter, and hands a tapped item's values to DetailImageActivity.
 * onCreate sets the layout and initialises the ads SDK. initView then finds the views, creates the
 * interstitial and fills and wires the grid, after which the banner and the interstitial are
 * requested. The activity serves as BaseActivity's refresh-indicator callback and as the adapter's
 * click listener. Lifecycle callbacks pass pause, resume and destroy on to the banner.
 */
package com.dalrodex.studytablekids.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dalrodex.studytablekids.R;
import com.dalrodex.studytablekids.adapter.CollectionImageDrawableAdapter;
import com.dalrodex.studytablekids.models.ImageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a fixed, in-memory collection of craft images in a two-column staggered grid, with a
 * banner ad and a full-screen ad as the user leaves. Tapping an item opens DetailImageActivity.
 */
public class KoleksiActivity extends BaseActivity implements BaseActivity.SwipeRefreshing, CollectionImageDrawableAdapter.OnClickListenerKoleksi{
    /**
     * Created once in setDataImage over imageList, with this activity registered as its click
     * listener.
     */
    private CollectionImageDrawableAdapter collectionAdapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView tvNoData;
    /**
     * Filled only by setDataImage; it starts empty, and because that method only appends, running
     * it a second time would list every entry twice.
     */
    private List<ImageModel> imageList = new ArrayList<>();
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private AdView adView;
    /**
     * Constructed in initView and configured in setInterStitialAd; that order is required, or
     * setAdUnitId would be called on null.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById returns null until the
        // views exist.
        setContentView(R.layout.activity_koleksi);
        // Initialises the ads SDK with the app id before any banner or interstitial request is
        // made below.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        // initView must come before both ad setup calls, since it assigns adView and constructs
        // interstitialAd, which those calls use.
        initView();
        setAdMobBanner();
        setInterStitialAd();
    }

    /**
     * Looks up the views and creates the interstitial without loading it, then builds the grid.
     * recyclerView has to be assigned here before setDataImage attaches its layout manager and
     * adapter.
     */
    private void initView() {
        adView = findViewById(R.id.adView);
        recyclerView = findViewById(R.id.recyclerview_koleksi);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        tvNoData = findViewById(R.id.textview_no_data);
        interstitialAd = new InterstitialAd(this);

        setDataImage();
    }

    /**
     * Appends each entry in display order, then wires the grid. Ids skip some values (4, 8 and
     * 33). From id 54 on, the drawable suffix runs two ahead of the id (54 uses gambar56), so
     * neither the id nor the list position gives a drawable name. Each entry therefore carries its
     * own drawable.
     */
    private void setDataImage(){
        imageList.add(new ImageModel(1,"Turtle Magic",R.drawable.gambar1));
        imageList.add(new ImageModel(2,"Bottle Doll",R.drawable.gambar2));
        imageList.add(new ImageModel(3,"Spinner Storage",R.drawable.gambar3));
        imageList.add(new ImageModel(5,"Kiddy Snowmen",R.drawable.gambar5));
        imageList.add(new ImageModel(6,"Piggy Banks",R.drawable.gambar6));
        imageList.add(new ImageModel(7,"Ribbon Dispenser",R.drawable.gambar7));
        imageList.add(new ImageModel(9,"Helicopter",R.drawable.gambar9));
        imageList.add(new ImageModel(10,"Party Chandelier",R.drawable.gambar10));
        imageList.add(new ImageModel(11,"Cannisters",R.drawable.gambar11));
        imageList.add(new ImageModel(12,"DIY Bracelet",R.drawable.gambar12));
        imageList.add(new ImageModel(13,"Creamer Bottle Snowman",R.drawable.gambar13));
        imageList.add(new ImageModel(14,"Give a Hoot Owl",R.drawable.gambar14));
        imageList.add(new ImageModel(15,"Candy Dish",R.drawable.gambar15));
        imageList.add(new ImageModel(16,"Easter Bunny Treat Containers",R.drawable.gambar16));
        imageList.add(new ImageModel(17,"Sumo Wrestler Bowling",R.drawable.gambar17));
        imageList.add(new ImageModel(18,"Flower Wreath",R.drawable.gambar18));
        imageList.add(new ImageModel(19,"Easter Baskets",R.drawable.gambar19));
        imageList.add(new ImageModel(20,"Christmas Angel",R.drawable.gambar20));
        imageList.add(new ImageModel(21,"Glitter Vases",R.drawable.gambar21));
        imageList.add(new ImageModel(22,"Shrinky Dink Bracelet",R.drawable.gambar22));
        imageList.add(new ImageModel(23,"Bottle Bottom Ornaments",R.drawable.gambar23));
        imageList.add(new ImageModel(24,"Woven Bowl",R.drawable.gambar24));
        imageList.add(new ImageModel(25,"Bottle Bank",R.drawable.gambar25));
        imageList.add(new ImageModel(26,"Cookie or Cupcake Packaging",R.drawable.gambar26));
        imageList.add(new ImageModel(27,"Reuse Bottle Caps",R.drawable.gambar27));
        imageList.add(new ImageModel(28,"Pencil Holders",R.drawable.gambar28));
        imageList.add(new ImageModel(29,"Bird Feeders",R.drawable.gambar29));
        imageList.add(new ImageModel(30,"Rainbow Fish",R.drawable.gambar30));
        imageList.add(new ImageModel(31,"Making Beads",R.drawable.gambar31));
        imageList.add(new ImageModel(32,"Flower Pot",R.drawable.gambar32));
        imageList.add(new ImageModel(34,"Monster Men (or Women)",R.drawable.gambar34));
        imageList.add(new ImageModel(35,"Soda Bottle Flower",R.drawable.gambar35));
        imageList.add(new ImageModel(36,"Owl Pocket Holder",R.drawable.gambar36));
        imageList.add(new ImageModel(37,"Cherry Blossom Wall Art",R.drawable.gambar37));
        imageList.add(new ImageModel(38,"Hair Styling Doll",R.drawable.gambar38));
        imageList.add(new ImageModel(39,"Spiders for Halloween",R.drawable.gambar39));
        imageList.add(new ImageModel(40,"Drawer Organizer",R.drawable.gambar40));
        imageList.add(new ImageModel(41,"Planters",R.drawable.gambar41));
        imageList.add(new ImageModel(42,"Fall Treat Containers",R.drawable.gambar42));
        imageList.add(new ImageModel(43,"Bird Feeder",R.drawable.gambar43));
        imageList.add(new ImageModel(44,"Jewelry Stand",R.drawable.gambar44));
        imageList.add(new ImageModel(45,"Water Bottle Flowers",R.drawable.gambar45));
        imageList.add(new ImageModel(46,"Stained Glass Votive Holder",R.drawable.gambar46));
        imageList.add(new ImageModel(47,"Apple For The Teacher",R.drawable.gambar47));
        imageList.add(new ImageModel(48,"Colorful Butterfly",R.drawable.gambar48));
        imageList.add(new ImageModel(49,"Flirty Octopus",R.drawable.gambar49));
        imageList.add(new ImageModel(50,"Water Bottle Flower Container",R.drawable.gambar50));
        imageList.add(new ImageModel(51,"Pet Pots",R.drawable.gambar51));
        imageList.add(new ImageModel(52,"Fancy Bracelets",R.drawable.gambar52));
        imageList.add(new ImageModel(53,"Crystal Crown",R.drawable.gambar53));
        imageList.add(new ImageModel(54,"Beautiful Butterflies",R.drawable.gambar56));
        imageList.add(new ImageModel(55,"Swiss Candy Necklace",R.drawable.gambar57));
        imageList.add(new ImageModel(56,"Puggy Bank",R.drawable.gambar58));
        imageList.add(new ImageModel(57,"Shakers",R.drawable.gambar59));
        imageList.add(new ImageModel(58,"Flower Hair Planters",R.drawable.gambar60));
        imageList.add(new ImageModel(59,"Cuff Bracelets",R.drawable.gambar61));
        imageList.add(new ImageModel(60,"Candle Sleeve Magic",R.drawable.gambar62));
        // This title keeps its trailing newline, so the entry stores it with the line break
        // included.
        imageList.add(new ImageModel(61,"Milk Bottle Flower Heart\n",R.drawable.gambar63));
        imageList.add(new ImageModel(62,"Bugs",R.drawable.gambar64));
        imageList.add(new ImageModel(63,"Leaves Chandelier",R.drawable.gambar65));
        imageList.add(new ImageModel(64,"Swan Planter",R.drawable.gambar66));
        imageList.add(new ImageModel(65,"Airplane Bank",R.drawable.gambar67));
        imageList.add(new ImageModel(66,"Parrot Kesha",R.drawable.gambar68));
        imageList.add(new ImageModel(67,"Table Decor",R.drawable.gambar69));
        imageList.add(new ImageModel(68,"Whimsical Spring Wreath",R.drawable.gambar70));
        // Ids 69 to 109 all share this title and differ only in id and drawable.
        imageList.add(new ImageModel(69,"Small Trees",R.drawable.gambar71));
        imageList.add(new ImageModel(70,"Small Trees",R.drawable.gambar72));
        imageList.add(new ImageModel(71,"Small Trees",R.drawable.gambar73));
        imageList.add(new ImageModel(72,"Small Trees",R.drawable.gambar74));
        imageList.add(new ImageModel(73,"Small Trees",R.drawable.gambar75));
        imageList.add(new ImageModel(74,"Small Trees",R.drawable.gambar76));
        imageList.add(new ImageModel(75,"Small Trees",R.drawable.gambar77));
        imageList.add(new ImageModel(76,"Small Trees",R.drawable.gambar78));
        imageList.add(new ImageModel(77,"Small Trees",R.drawable.gambar79));
        imageList.add(new ImageModel(78,"Small Trees",R.drawable.gambar80));
        imageList.add(new ImageModel(79,"Small Trees",R.drawable.gambar81));
        imageList.add(new ImageModel(80,"Small Trees",R.drawable.gambar82));
        imageList.add(new ImageModel(81,"Small Trees",R.drawable.gambar83));
        imageList.add(new ImageModel(82,"Small Trees",R.drawable.gambar84));
        imageList.add(new ImageModel(83,"Small Trees",R.drawable.gambar85));
        imageList.add(new ImageModel(84,"Small Trees",R.drawable.gambar86));
        imageList.add(new ImageModel(85,"Small Trees",R.drawable.gambar87));
        imageList.add(new ImageModel(86,"Small Trees",R.drawable.gambar88));
        imageList.add(new ImageModel(87,"Small Trees",R.drawable.gambar89));
        imageList.add(new ImageModel(88,"Small Trees",R.drawable.gambar90));
        imageList.add(new ImageModel(89,"Small Trees",R.drawable.gambar91));
        imageList.add(new ImageModel(90,"Small Trees",R.drawable.gambar92));
        imageList.add(new ImageModel(91,"Small Trees",R.drawable.gambar93));
        imageList.add(new ImageModel(92,"Small Trees",R.drawable.gambar94));
        imageList.add(new ImageModel(93,"Small Trees",R.drawable.gambar95));
        imageList.add(new ImageModel(94,"Small Trees",R.drawable.gambar96));
        imageList.add(new ImageModel(95,"Small Trees",R.drawable.gambar97));
        imageList.add(new ImageModel(96,"Small Trees",R.drawable.gambar98));
        imageList.add(new ImageModel(97,"Small Trees",R.drawable.gambar99));
        imageList.add(new ImageModel(98,"Small Trees",R.drawable.gambar100));
        imageList.add(new ImageModel(99,"Small Trees",R.drawable.gambar101));
        imageList.add(new ImageModel(100,"Small Trees",R.drawable.gambar102));
        imageList.add(new ImageModel(101,"Small Trees",R.drawable.gambar103));
        imageList.add(new ImageModel(102,"Small Trees",R.drawable.gambar104));
        imageList.add(new ImageModel(103,"Small Trees",R.drawable.gambar105));
        imageList.add(new ImageModel(104,"Small Trees",R.drawable.gambar106));
        imageList.add(new ImageModel(105,"Small Trees",R.drawable.gambar107));
        imageList.add(new ImageModel(106,"Small Trees",R.drawable.gambar108));
        imageList.add(new ImageModel(107,"Small Trees",R.drawable.gambar109));
        imageList.add(new ImageModel(108,"Small Trees",R.drawable.gambar110));
        imageList.add(new ImageModel(109,"Small Trees",R.drawable.gambar111));

        // Any exception while wiring the grid is printed and swallowed, for example a null
        // recyclerView if the layout lacked that id. The screen is then left without a list rather
        // than crashing.
        try {
            // Two columns scrolling vertically. Each item keeps its own height, so a tall image
            // lengthens only its own column.
            staggeredGridLayoutManager =
                    new StaggeredGridLayoutManager(2,
                            StaggeredGridLayoutManager.VERTICAL);
            // GAP_HANDLING_NONE stops the manager from moving items between spans to close gaps
            // that appear while scrolling.
            staggeredGridLayoutManager.setGapStrategy(
                    StaggeredGridLayoutManager.GAP_HANDLING_NONE);

            // The adapter is created only after every entry has been appended, so it receives the
            // complete list.
            collectionAdapter = new CollectionImageDrawableAdapter(imageList);
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
            // Registering this activity routes item taps to onClick below.
            collectionAdapter.setOnClickListenerKoleksi(this);
            recyclerView.setAdapter(collectionAdapter);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reached through BaseActivity.SwipeRefreshing. It shows or hides the pull-to-refresh spinner
     * to match the flag and returns false in both cases.
     */
    @Override
    public boolean showLoading(boolean loading) {
        if (loading) {
            swipeRefreshLayout.setRefreshing(true);
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
        return false;
    }

    /**
     * Passes the tapped item's values unchanged to DetailImageActivity.start. What each argument
     * holds is decided by the adapter that calls this method.
     */
    @Override
    public void onClick(String json, int position, int imageDrawable, int number) {
        DetailImageActivity.start(this, json, position, imageDrawable, number);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while the activity is out of the foreground. The null guard skips this
        // if the view was not found.
        if (adView != null) adView.pause();
        // Show a full-screen ad when leaving the collection screen, while it is still alive
        if (isFinishing() && interstitialAd.isLoaded()) interstitialAd.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the banner that onPause paused.
        if (adView != null) adView.resume();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Releases the banner's resources when the activity is destroyed; the view must not be
        // used afterwards.
        if (adView != null) adView.destroy();
    }
    /**
     * Builds a default request with no targeting and loads one banner into the view found in
     * initView.
     */
    private void setAdMobBanner(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // Both listener overrides are empty, so leaving the app through an ad triggers nothing
        // here. A failed load leaves the banner slot blank and nothing retries.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }
        });
        // Loading is asynchronous; the banner fills in when the request completes, after onCreate
        // has already returned.
        adView.loadAd(adRequest);
    }

    private void setInterStitialAd(){
        // The ad unit id must be set before loadAd, and the SDK allows setting it only once per
        // InterstitialAd, so this method must run at most once per activity; here only onCreate
        // calls it, and onPause shows the ad.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // The load completes asynchronously. Until it finishes, isLoaded in onPause returns false
        // and no full-screen ad is shown, even when the activity is finishing.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    
}
