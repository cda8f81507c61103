/*
 * A detail screen that pages through a fixed in-code list of images in a ViewPager, opening at the
 * list position passed by start(). initView fills the list, builds the pager and wires every
 * button to onClick. It must fill the list before building the pager, since the adapter, the edge
 * arrows and the "n/total" counter all read imageList. The arrows and counter are set once for the
 * starting page and then kept in step by a page-change listener. Share buttons send the current
 * page's drawable, first copied into MediaStore, together with a fixed text and store link. The
 * wallpaper button applies it after a one-second delay, and a banner ad loads every time while an
 * interstitial loads only for certain imageNumber values.
 */
package com.dalrodex.studytablekids.activities;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dalrodex.studytablekids.R;
import com.dalrodex.studytablekids.adapter.ViewPagerAdapter;
import com.dalrodex.studytablekids.models.ImageModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for all seven buttons, telling them apart in onClick by view id.
 */
public class DetailImageActivity extends BaseActivity implements View.OnClickListener {

    private static final String URL_APK = "https://play.google.com/store/apps/details?id=";
    private static final String PACKAGE_WA = "com.whatsapp";
    private static final String PACKAGE_FB = "com.facebook.katana";
    private static final String PACKAGE_IG = "com.instagram.android";
    private static final String PACKAGE_GMAIL = "com.google.android.gm";

    private Button btnSetAsWallpaper;
    private ImageView ivShareWa, ivShareFB, ivShareGmail, ivShareMore, ivLeft, ivRight;
    /**
     * Built in initView and appended to shareText in every share intent, so the share methods rely
     * on initView having run first.
     */
    private String shareDownloadLink;
    private String shareText;

    /**
     * Filled once by setDataImage; a pager position is an index into this list, not an ImageModel
     * id.
     */
    private List<ImageModel> imageList = new ArrayList<>();
    private ViewPagerAdapter adapter;
    private ViewPager viewPager;
    private TextView tvCounter;

    public static final String EXTRA_GSON_IMAGE = "EXTRA_GSON_IMAGE";
    public static final String EXTRA_POSITION = "EXTRA_POSITION";
    public static final String EXTRA_IMAGE_DRAWABLE = "EXTRA_IMAGE_DRAWABLE";
    public static final String EXTRA_IMAGE_NUMBER = "EXTRA_IMAGE_NUMBER";

    /**
     * Page index to open at, from EXTRA_POSITION; 0 when the extra is absent, which opens the
     * first image.
     */
    private int positionStart;
    private int imageDrawable;
    /**
     * Compared against a fixed set of values in initView to decide whether an interstitial is
     * loaded; 0 when absent, which loads none.
     */
    private int imageNumber;

    private AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * Launches this screen. position is the list position to open at, and imageNumber decides
     * whether an interstitial is shown.
     */
    public static void start(Context context, String jsonListImage, int position, int drawable, int imageNumber) {
        // Extras are read back in initView under these same keys, so a renamed key silently falls
        // back to the default 0 there.
        Intent starter = new Intent(context, DetailImageActivity.class);
        starter.putExtra(EXTRA_GSON_IMAGE, jsonListImage);
        starter.putExtra(EXTRA_POSITION, position);
        starter.putExtra(EXTRA_IMAGE_DRAWABLE, drawable);
        starter.putExtra(EXTRA_IMAGE_NUMBER, imageNumber);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_image);
        // Runs before initView because initView loads the banner and possibly the interstitial.
        MobileAds.initialize(DetailImageActivity.this, getString(R.string.admob_app_id));
        initView();
    }

    private void initView() {
        viewPager = findViewById(R.id.viewpager);
        btnSetAsWallpaper = findViewById(R.id.btn_set_as_wallpaper);
        ivShareWa = findViewById(R.id.iv_sharewa);
        ivShareFB = findViewById(R.id.iv_sharefb);
        ivShareGmail = findViewById(R.id.iv_sharegmail);
        ivShareMore = findViewById(R.id.iv_sharemore);
        adView = findViewById(R.id.adView);
        ivLeft = findViewById(R.id.iv_arrow_left);
        ivRight = findViewById(R.id.iv_arrow_right);
        tvCounter = findViewById(R.id.tv_counter);
        interstitialAd = new InterstitialAd(DetailImageActivity.this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.app_name);

        // Missing extras default to 0, which opens the first page and loads no interstitial.
        positionStart = getIntent().getIntExtra(EXTRA_POSITION, 0);
        imageDrawable = getIntent().getIntExtra(EXTRA_IMAGE_DRAWABLE, 0);
        imageNumber = getIntent().getIntExtra(EXTRA_IMAGE_NUMBER, 0);
        shareText = "Hi! there are good ideas for design your kids study table, ";
        shareDownloadLink = "just download the apps from this link : " + URL_APK + getPackageName();

        // Must come before setupViewPager: the adapter gets this list, and the edge checks and
        // counter use its size.
        setDataImage();
        setupViewPager();

        btnSetAsWallpaper.setOnClickListener(this);
        ivShareWa.setOnClickListener(this);
        ivShareFB.setOnClickListener(this);
        ivShareGmail.setOnClickListener(this);
        ivShareMore.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        setAdMobBanner();

        // Only these listed numbers trigger the full-screen ad; for example imageNumber 9 loads
        // one, while 10 or the default 0 loads none.
        if (imageNumber == 3 || imageNumber == 9 || imageNumber == 12 || imageNumber == 15 || imageNumber == 18 || imageNumber == 21 ||
                imageNumber == 25 || imageNumber == 28 || imageNumber == 31 || imageNumber == 35 || imageNumber == 38 || imageNumber == 41 ||
                imageNumber == 45 || imageNumber == 48 || imageNumber == 51 || imageNumber == 55 || imageNumber == 58 || imageNumber == 61 ||
                imageNumber == 65 || imageNumber == 68 || imageNumber == 71 || imageNumber == 75 || imageNumber == 78 || imageNumber == 82 ||
                imageNumber == 86 || imageNumber == 90 ) {
            setInterStitialAd();
        }

    }

    /**
     * Appends 106 entries in display order, so with positionStart 3 the pager opens on the entry
     * with id 5 (ids 4, 8 and 33 are not in the list). Reordering lines changes which image each
     * incoming position opens.
     */
    private void setDataImage() {
        imageList.add(new ImageModel(1, "Turtle Magic", R.drawable.gambar1));
        imageList.add(new ImageModel(2, "Bottle Doll", R.drawable.gambar2));
        imageList.add(new ImageModel(3, "Spinner Storage", R.drawable.gambar3));
        imageList.add(new ImageModel(5, "Kiddy Snowmen", R.drawable.gambar5));
        imageList.add(new ImageModel(6, "Piggy Banks", R.drawable.gambar6));
        imageList.add(new ImageModel(7, "Ribbon Dispenser", R.drawable.gambar7));
        imageList.add(new ImageModel(9, "Helicopter", R.drawable.gambar9));
        imageList.add(new ImageModel(10, "Party Chandelier", R.drawable.gambar10 ));
        imageList.add(new ImageModel(11, "Cannisters", R.drawable.gambar11));
        imageList.add(new ImageModel(12, "DIY Bracelet", R.drawable.gambar12));
        imageList.add(new ImageModel(13, "Creamer Bottle Snowman", R.drawable.gambar13));
        imageList.add(new ImageModel(14, "Give a Hoot Owl", R.drawable.gambar14));
        imageList.add(new ImageModel(15, "Candy Dish", R.drawable.gambar15));
        imageList.add(new ImageModel(16, "Easter Bunny Treat Containers", R.drawable.gambar16));
        imageList.add(new ImageModel(17, "Sumo Wrestler Bowling", R.drawable.gambar17));
        imageList.add(new ImageModel(18, "Flower Wreath", R.drawable.gambar18));
        imageList.add(new ImageModel(19, "Easter Baskets", R.drawable.gambar19));
        imageList.add(new ImageModel(20, "Christmas Angel", R.drawable.gambar20));
        imageList.add(new ImageModel(21, "Glitter Vases", R.drawable.gambar21));
        imageList.add(new ImageModel(22, "Shrinky Dink Bracelet", R.drawable.gambar22));
        imageList.add(new ImageModel(23, "Bottle Bottom Ornaments", R.drawable.gambar23));
        imageList.add(new ImageModel(24, "Woven Bowl", R.drawable.gambar24));
        imageList.add(new ImageModel(25, "Bottle Bank", R.drawable.gambar25));
        imageList.add(new ImageModel(26, "Cookie or Cupcake Packaging", R.drawable.gambar26));
        imageList.add(new ImageModel(27,"Reuse Bottle Caps", R.drawable.gambar27));
        imageList.add(new ImageModel(28, "Pencil Holders", R.drawable.gambar28));
        imageList.add(new ImageModel(29, "Bird Feeders", R.drawable.gambar29));
        imageList.add(new ImageModel(30, "Rainbow Fish", R.drawable.gambar30));
        imageList.add(new ImageModel(31, "Making Beads", R.drawable.gambar31));
        imageList.add(new ImageModel(32, "Flower Pot", R.drawable.gambar32));
        imageList.add(new ImageModel(34, "Monster Men (or Women)", R.drawable.gambar34));
        imageList.add(new ImageModel(35, "Soda Bottle Flower", R.drawable.gambar35));
        imageList.add(new ImageModel(36, "Owl Pocket Holder", R.drawable.gambar36));
        imageList.add(new ImageModel(37,"Cherry Blossom Wall Art", R.drawable.gambar37));
        imageList.add(new ImageModel(38, "Hair Styling Doll", R.drawable.gambar38));
        imageList.add(new ImageModel(39, "Spiders for Halloween", R.drawable.gambar39));
        imageList.add(new ImageModel(40, "Drawer Organizer",R.drawable.gambar40));
        imageList.add(new ImageModel(41, "Planters", R.drawable.gambar41));
        imageList.add(new ImageModel(42, "Fall Treat Containers", R.drawable.gambar42));
        imageList.add(new ImageModel(43, "Bird Feeder", R.drawable.gambar43));
        imageList.add(new ImageModel(44, "Jewelry Stand", R.drawable.gambar44));
        imageList.add(new ImageModel(45, "Water Bottle Flowers", R.drawable.gambar45));
        imageList.add(new ImageModel(46, "Stained Glass Votive Holder", R.drawable.gambar46));
        imageList.add(new ImageModel(47, "Apple For The Teacher", R.drawable.gambar47));
        imageList.add(new ImageModel(48, "Colorful Butterfly", R.drawable.gambar48));
        imageList.add(new ImageModel(49, "Flirty Octopus", R.drawable.gambar49));
        imageList.add(new ImageModel(50, "Water Bottle Flower Container", R.drawable.gambar50));
        imageList.add(new ImageModel(51, "Pet Pots", R.drawable.gambar51));
        imageList.add(new ImageModel(52, "Fancy Bracelets", R.drawable.gambar52));
        imageList.add(new ImageModel(53, "Crystal Crown", R.drawable.gambar53));
        // From this entry on, the drawable number runs two ahead of the id, e.g. id 54 shows
        // gambar56 and id 109 shows gambar111.
        imageList.add(new ImageModel(54, "Beautiful Butterflies", R.drawable.gambar56));
        imageList.add(new ImageModel(55, "Swiss Candy Necklace", R.drawable.gambar57));
        imageList.add(new ImageModel(56, "Puggy Bank", R.drawable.gambar58));
        imageList.add(new ImageModel(57, "Shakers", R.drawable.gambar59));
        imageList.add(new ImageModel(58, "Flower Hair Planters", R.drawable.gambar60));
        imageList.add(new ImageModel(59,"Cuff Bracelets", R.drawable.gambar61));
        imageList.add(new ImageModel(60, "Candle Sleeve Magic", R.drawable.gambar62));
        imageList.add(new ImageModel(61, "Milk Bottle Flower Heart\n", R.drawable.gambar63));
        imageList.add(new ImageModel(62, "Bugs", R.drawable.gambar64));
        imageList.add(new ImageModel(63, "Leaves Chandelier", R.drawable.gambar65));
        imageList.add(new ImageModel(64, "Swan Planter", R.drawable.gambar66));
        imageList.add(new ImageModel(65, "Airplane Bank", R.drawable.gambar67));
        imageList.add(new ImageModel(66, "Parrot Kesha", R.drawable.gambar68));
        imageList.add(new ImageModel(67, "Table Decor", R.drawable.gambar69));
        imageList.add(new ImageModel(68, "Whimsical Spring Wreath", R.drawable.gambar70));
        imageList.add(new ImageModel(69, "Small Trees", R.drawable.gambar71));
        imageList.add(new ImageModel(70, "Small Trees", R.drawable.gambar72));
        imageList.add(new ImageModel(71, "Small Trees", R.drawable.gambar73));
        imageList.add(new ImageModel(72, "Small Trees", R.drawable.gambar74));
        imageList.add(new ImageModel(73, "Small Trees", R.drawable.gambar75));
        imageList.add(new ImageModel(74, "Small Trees", R.drawable.gambar76));
        imageList.add(new ImageModel(75, "Small Trees", R.drawable.gambar77));
        imageList.add(new ImageModel(76, "Small Trees", R.drawable.gambar78));
        imageList.add(new ImageModel(77,"Small Trees", R.drawable.gambar79));
        imageList.add(new ImageModel(78, "Small Trees", R.drawable.gambar80));
        imageList.add(new ImageModel(79, "Small Trees", R.drawable.gambar81));
        imageList.add(new ImageModel(80, "Small Trees", R.drawable.gambar82));
        imageList.add(new ImageModel(81, "Small Trees", R.drawable.gambar83));
        imageList.add(new ImageModel(82, "Small Trees", R.drawable.gambar84));
        imageList.add(new ImageModel(83, "Small Trees", R.drawable.gambar85));
        imageList.add(new ImageModel(84, "Small Trees", R.drawable.gambar86));
        imageList.add(new ImageModel(85, "Small Trees", R.drawable.gambar87));
        imageList.add(new ImageModel(86, "Small Trees", R.drawable.gambar88));
        imageList.add(new ImageModel(87, "Small Trees", R.drawable.gambar89));
        imageList.add(new ImageModel(88, "Small Trees", R.drawable.gambar90));
        imageList.add(new ImageModel(89, "Small Trees", R.drawable.gambar91));
        imageList.add(new ImageModel(90, "Small Trees", R.drawable.gambar92));
        imageList.add(new ImageModel(91, "Small Trees", R.drawable.gambar93));
        imageList.add(new ImageModel(92, "Small Trees", R.drawable.gambar94));
        imageList.add(new ImageModel(93, "Small Trees", R.drawable.gambar95));
        imageList.add(new ImageModel(94, "Small Trees", R.drawable.gambar96));
        imageList.add(new ImageModel(95,"Small Trees", R.drawable.gambar97));
        imageList.add(new ImageModel(96, "Small Trees", R.drawable.gambar98));
        imageList.add(new ImageModel(97, "Small Trees", R.drawable.gambar99));
        imageList.add(new ImageModel(98, "Small Trees", R.drawable.gambar100));
        imageList.add(new ImageModel(99, "Small Trees", R.drawable.gambar101));
        imageList.add(new ImageModel(100, "Small Trees", R.drawable.gambar102));
        imageList.add(new ImageModel(101, "Small Trees", R.drawable.gambar103));
        imageList.add(new ImageModel(102, "Small Trees", R.drawable.gambar104));
        imageList.add(new ImageModel(103,"Small Trees", R.drawable.gambar105));
        imageList.add(new ImageModel(104, "Small Trees", R.drawable.gambar106));
        imageList.add(new ImageModel(105, "Small Trees", R.drawable.gambar107));
        imageList.add(new ImageModel(106, "Small Trees", R.drawable.gambar108));
        imageList.add(new ImageModel(107, "Small Trees", R.drawable.gambar109));
        imageList.add(new ImageModel(108, "Small Trees", R.drawable.gambar110));
        imageList.add(new ImageModel(109, "Small Trees", R.drawable.gambar111));
    }

    /**
     * Sets the starting page, then sets the arrows and counter by hand, because the page-change
     * listener is only added afterwards and so does not run for the starting page.
     */
    private void setupViewPager() {

        adapter = new ViewPagerAdapter(this, imageList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(positionStart);


        // Each edge check hides one arrow; both start visible as laid out.
        if (positionStart == 0) {
            ivLeft.setVisibility(View.GONE);
        }
        if (positionStart == imageList.size() - 1) {
            ivRight.setVisibility(View.GONE);
        }
        // Positions are zero-based, so the counter adds one: positionStart 4 with the 106-entry
        // list shows "5/106".
        tvCounter.setText((positionStart + 1) + "/" + imageList.size());

        // Keeps the arrows and counter in step with swipes and with the arrow clicks, which also
        // change the page through setCurrentItem.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The first page hides only the left arrow and the last page only the right. Any
                // middle page shows both, so moving from page 0 to page 1 brings the left arrow
                // back.
                if (position == 0) {
                    ivLeft.setVisibility(View.GONE);
                } else if (position == imageList.size() - 1) {
                    ivRight.setVisibility(View.GONE);
                } else {
                    ivLeft.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.VISIBLE);
                }
                // change the indicator as well
                tvCounter.setText((position + 1) + "/" + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * The listener's callbacks are empty, so a failed banner load changes nothing on screen. The
     * listener is set before loadAd so it can receive that load's events.
     */
    private void setAdMobBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }
        });
        adView.loadAd(adRequest);
    }

    /**
     * The ad unit id has to be set before loadAd. The listener shows the ad in onAdLoaded, so it
     * appears as soon as it arrives rather than at a chosen moment.
     */
    private void setInterStitialAd() {

        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequestInter = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInter);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Checks isLoaded again before show().
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Every branch reads the page shown at the moment it runs through
        // viewPager.getCurrentItem(), so the action always applies to the visible image.
        switch (v.getId()) {
            case R.id.iv_sharewa:
                shareWa(imageList.get(viewPager.getCurrentItem()).getImage());
                break;
            case R.id.iv_sharefb:
                shareFB(imageList.get(viewPager.getCurrentItem()).getImage());
                break;
            case R.id.iv_sharegmail:
                shareImageFormEmail(imageList.get(viewPager.getCurrentItem()).getImage());
                break;
            case R.id.iv_sharemore:
                shareToSosMed(imageList.get(viewPager.getCurrentItem()).getImage());
                break;
            case R.id.btn_set_as_wallpaper:
                // The button is disabled and relabelled at once, and setImageWallpaper puts it
                // back. This blocks repeat taps for the second before the work starts.
                btnSetAsWallpaper.setText("Please wait ...");
                btnSetAsWallpaper.setEnabled(false);
                Handler handler = new Handler();
                // The Runnable runs on the main thread one second later and reads the current item
                // only then, so a swipe within that second changes which image is applied.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setImageWallpaper(imageList.get(viewPager.getCurrentItem()).getImage());
                    }
                }, 1000);
                break;
            case R.id.iv_arrow_left:
                // Both arrows only step the pager by one; the listener then updates arrow
                // visibility and the counter. At the edges the matching arrow is hidden, and
                // ViewPager limits the requested index to the page range.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;

            case R.id.iv_arrow_right:
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;

        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the up arrow enabled in initView as a back press, then still returns the
        // superclass result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    private void shareToSosMed(int image) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("*/*");
        share.putExtra(Intent.EXTRA_TEXT, shareText + shareDownloadLink);
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If getUriImageUrl fails, this extra is null and only the text has real content.
        share.putExtra(Intent.EXTRA_STREAM, getUriImageUrl(image));
        startActivity(Intent.createChooser(share, "Share Study Table"));
    }

    private void shareImageFormEmail(int image) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("image/*");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Study Table");
        emailIntent.putExtra(Intent.EXTRA_TEXT, shareText + shareDownloadLink);
        emailIntent.putExtra(Intent.EXTRA_STREAM, getUriImageUrl(image));
        // Bound to the Gmail package, so no chooser appears. As in the WhatsApp and Facebook
        // variants, a missing app is turned into a toast.
        emailIntent.setPackage(PACKAGE_GMAIL);
        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Gmail have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same payload as shareToSosMed but bound to one package with setPackage, so no chooser
     * appears. When that app is absent, startActivity throws ActivityNotFoundException, which
     * becomes a toast.
     */
    private void shareWa(int image) {
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("*/*");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareText + shareDownloadLink);
        whatsappIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        whatsappIntent.putExtra(Intent.EXTRA_STREAM, getUriImageUrl(image));
        whatsappIntent.setPackage(PACKAGE_WA);
        try {
            startActivity(whatsappIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Built like shareWa, differing only in target package and toast text.
     */
    private void shareFB(int image) {
        Intent fbIntent = new Intent(Intent.ACTION_SEND);
        fbIntent.setType("*/*");
        fbIntent.putExtra(Intent.EXTRA_TEXT, shareText + shareDownloadLink);
        fbIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fbIntent.putExtra(Intent.EXTRA_STREAM, getUriImageUrl(image));
        fbIntent.setPackage(PACKAGE_FB);
        try {
            startActivity(fbIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Facebook have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Called only from the delayed Runnable in onClick. It restores the button before anything
     * else, so the button comes back even when setBitmap throws IOException. In that case the
     * failure is only printed and no toast appears.
     */
    private void setImageWallpaper(int image) {

        try {

            btnSetAsWallpaper.setEnabled(true);
            btnSetAsWallpaper.setText("Set As Wallpaper");

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;
            // Scales the decoded drawable to exactly the display's pixel width and height, without
            // keeping its aspect ratio. On a 1080×1920 screen, for example, any source image
            // becomes 1080×1920.
            Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), image), width, height, true);
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            // One offset step in each direction and dimensions equal to the screen treat the
            // wallpaper as a single fixed page, matching the bitmap just scaled to the screen
            // size.
            wallpaperManager.setWallpaperOffsetSteps(1, 1);
            wallpaperManager.suggestDesiredDimensions(width, height);
            wallpaperManager.setBitmap(bitmap);
            // Reached only when setBitmap returned without throwing.
            Toast.makeText(this, "Set as wallpaper is successfully", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares need a content Uri, not a drawable id, so each call decodes the drawable and inserts
     * it into MediaStore as a new image. Sharing the same picture twice therefore stores two
     * copies. Any exception, including one from parsing a failed insert's result, is printed and
     * null is returned.
     */
    private Uri getUriImageUrl(int drawableImage) {
        Uri imageUri = null;
        try {
            imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), drawableImage), null, null));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return imageUri;
    }


}
