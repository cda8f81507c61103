/*
 * Shows a fixed list of 94 drawable images in a swipeable pager, and lets the user set the current
 * image as the wallpaper or share it. Callers launch it through start, passing a starting page
 * index and a number that decides whether a full-screen ad is requested. onCreate initializes the
 * ads library, then initView binds the views and reads the extras. checkInternetConnection then
 * builds the list, pager, listeners and banner, but only when the network check passes. Every
 * button reads the pager's current item as an index into imageList, and sharing first writes that
 * drawable into the media store to get a URI.
 */
package com.dalrodex.kidsplayroomdesign.activities;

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
import com.dalrodex.kidsplayroomdesign.R;
import com.dalrodex.kidsplayroomdesign.adapter.ViewPagerAdapter;
import com.dalrodex.kidsplayroomdesign.models.ImageModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DetailImageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Keys for the extras written by start. initView reads the position, drawable and number keys,
     * falling back to 0 for any that are missing.
     */
    public static final String EXTRA_GSON_IMAGE = "EXTRA_GSON_IMAGE";
    public static final String EXTRA_IMAGE_DRAWABLE = "EXTRA_IMAGE_DRAWABLE";
    public static final String EXTRA_IMAGE_NUMBER = "EXTRA_IMAGE_NUMBER";
    public static final String EXTRA_POSITION = "EXTRA_POSITION";
    /**
     * The targeted share methods pin their intent to one of these package names with setPackage,
     * so no chooser is shown.
     */
    private static final String PACKAGE_FB = "com.facebook.katana";
    private static final String PACKAGE_GMAIL = "com.google.android.gm";
    private static final String PACKAGE_IG = "com.instagram.android";
    private static final String PACKAGE_WA = "com.whatsapp";
    /**
     * Store listing prefix. initView appends getPackageName to it to build the link that ends
     * every share text.
     */
    private static final String URL_APK = "https://play.google.com/store/apps/details?id=";
    private AdView adView;
    private ViewPagerAdapter adapter;
    private Button btnSetAsWallpaper;
    private int imageDrawable;
    /**
     * Number supplied by the caller. checkInternetConnection compares it against a fixed set of
     * values to decide whether an interstitial is loaded.
     */
    private int imageNumber;
    private InterstitialAd interstitialAd;
    private ImageView ivLeft;
    private ImageView ivRight;
    private ImageView ivShareFB;
    private ImageView ivShareGmail;
    private ImageView ivShareMore;
    private ImageView ivShareWa;
    /**
     * Index of the first page shown. It sets the initial arrow visibility and counter, because the
     * page listener only reports later selections.
     */
    private int positionStart;
    private String shareDownloadLink;
    private String shareText;
    private TextView tvCounter;
    private ViewPager viewPager;
    /**
     * Filled once by setDataImage, so its order is the page order. The adapter and every click
     * handler index it by pager position.
     */
    private List<ImageModel> imageList = new ArrayList<>();

    /**
     * Packs the arguments into extras and starts the activity from the given context. position is
     * the page shown first, with valid indexes running from 0 to 93 for the 94 images.
     */
    public static void start(Context context, String imageGSON, int position, int imageDrawable, int imageNumber) {
        Intent starter = new Intent(context, DetailImageActivity.class);
        starter.putExtra(EXTRA_GSON_IMAGE, imageGSON);
        starter.putExtra(EXTRA_POSITION, position);
        starter.putExtra(EXTRA_IMAGE_DRAWABLE, imageDrawable);
        starter.putExtra(EXTRA_IMAGE_NUMBER, imageNumber);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_image);
        // The ads library is initialized before initView, which creates the interstitial and may
        // go on to request both the banner and the interstitial.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        initView();
    }

    private void initView() {
        this.viewPager = findViewById(R.id.viewpager);
        this.btnSetAsWallpaper = findViewById(R.id.btn_set_as_wallpaper);
        this.ivShareWa = findViewById(R.id.iv_sharewa);
        this.ivShareFB = findViewById(R.id.iv_sharefb);
        this.ivShareGmail = findViewById(R.id.iv_sharegmail);
        this.ivShareMore = findViewById(R.id.iv_sharemore);
        this.adView = findViewById(R.id.adView);
        this.ivLeft = findViewById(R.id.iv_arrow_left);
        this.ivRight = findViewById(R.id.iv_arrow_right);
        this.tvCounter = findViewById(R.id.tv_counter);
        this.interstitialAd = new InterstitialAd(this);
        // Enables the up arrow, whose click reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.app_name);
        // A launch without extras opens page 0 and, with imageNumber 0, matches none of the
        // interstitial values.
        this.positionStart = getIntent().getIntExtra(EXTRA_POSITION, 0);
        this.imageDrawable = getIntent().getIntExtra(EXTRA_IMAGE_DRAWABLE, 0);
        this.imageNumber = getIntent().getIntExtra(EXTRA_IMAGE_NUMBER, 0);
        this.shareText = "Hi! there are good ideas for design your kids playroom, ";
        // Every share message is shareText followed by this sentence, so the recipient gets the
        // text, then the store URL for this app's package.
        this.shareDownloadLink = "just download the apps from this link : " + URL_APK + getPackageName();
        checkInternetConnection();
    }

    private void checkInternetConnection() {
        // With no network the method returns right after alertInternet. The list stays empty, the
        // pager has no adapter, and no click listener or ad is set up, so the buttons do nothing.
        if (!isNetworkAvailable(this)) {
            alertInternet();
            return;
        }
        // The list must be filled before setupViewPager, which hands it to the adapter and reads
        // its size for the counter and the right arrow.
        setDataImage();
        setupViewPager();
        this.btnSetAsWallpaper.setOnClickListener(this);
        this.ivShareWa.setOnClickListener(this);
        this.ivShareFB.setOnClickListener(this);
        this.ivShareGmail.setOnClickListener(this);
        this.ivShareMore.setOnClickListener(this);
        this.ivLeft.setOnClickListener(this);
        this.ivRight.setOnClickListener(this);
        setAdMobBanner();
        // An interstitial is requested only when imageNumber equals one of these listed values.
        // For example, 3 loads one while 4 does not.
        if (this.imageNumber == 3 || this.imageNumber == 9 || this.imageNumber == 12 || this.imageNumber == 15 || this.imageNumber == 18 || this.imageNumber == 21 || this.imageNumber == 25 || this.imageNumber == 28 || this.imageNumber == 31 || this.imageNumber == 35 || this.imageNumber == 38 || this.imageNumber == 41 || this.imageNumber == 45 || this.imageNumber == 48 || this.imageNumber == 51 || this.imageNumber == 55 || this.imageNumber == 58 || this.imageNumber == 61 || this.imageNumber == 65 || this.imageNumber == 68 || this.imageNumber == 71 || this.imageNumber == 75 || this.imageNumber == 78 || this.imageNumber == 82 || this.imageNumber == 86 || this.imageNumber == 90) {
            setInterStitialAd();
        }
    }

    /**
     * Appends 94 entries in display order. The first ImageModel argument is not the list index (id
     * 5 sits at index 3), so all lookups go by pager position rather than by that id.
     */
    private void setDataImage() {
        this.imageList.add(new ImageModel(1, "Turtle Magic", R.drawable.gambar1));
        this.imageList.add(new ImageModel(2, "Bottle Doll", R.drawable.gambar2));
        this.imageList.add(new ImageModel(3, "Spinner Storage", R.drawable.gambar3));
        this.imageList.add(new ImageModel(5, "Kiddy Snowmen", R.drawable.gambar5));
        this.imageList.add(new ImageModel(6, "Piggy Banks", R.drawable.gambar6));
        this.imageList.add(new ImageModel(7, "Ribbon Dispenser", R.drawable.gambar7));
        this.imageList.add(new ImageModel(9, "Helicopter", R.drawable.gambar9));
        this.imageList.add(new ImageModel(10, "Party Chandelier", R.drawable.gambar10));
        this.imageList.add(new ImageModel(11, "Cannisters", R.drawable.gambar11));
        this.imageList.add(new ImageModel(12, "DIY Bracelet", R.drawable.gambar12));
        this.imageList.add(new ImageModel(13, "Creamer Bottle Snowman", R.drawable.gambar13));
        this.imageList.add(new ImageModel(14, "Give a Hoot Owl", R.drawable.gambar14));
        this.imageList.add(new ImageModel(15, "Candy Dish", R.drawable.gambar15));
        this.imageList.add(new ImageModel(16, "Easter Bunny Treat Containers", R.drawable.gambar16));
        this.imageList.add(new ImageModel(17, "Sumo Wrestler Bowling", R.drawable.gambar17));
        this.imageList.add(new ImageModel(18, "Flower Wreath", R.drawable.gambar18));
        this.imageList.add(new ImageModel(19, "Easter Baskets", R.drawable.gambar19));
        this.imageList.add(new ImageModel(20, "Christmas Angel", R.drawable.gambar20));
        this.imageList.add(new ImageModel(21, "Glitter Vases", R.drawable.gambar21));
        this.imageList.add(new ImageModel(22, "Shrinky Dink Bracelet", R.drawable.gambar22));
        this.imageList.add(new ImageModel(23, "Bottle Bottom Ornaments", R.drawable.gambar23));
        this.imageList.add(new ImageModel(24, "Woven Bowl", R.drawable.gambar24));
        this.imageList.add(new ImageModel(25, "Bottle Bank", R.drawable.gambar25));
        this.imageList.add(new ImageModel(26, "Cookie or Cupcake Packaging", R.drawable.gambar26));
        this.imageList.add(new ImageModel(27, "Reuse Bottle Caps", R.drawable.gambar27));
        this.imageList.add(new ImageModel(28, "Pencil Holders", R.drawable.gambar28));
        this.imageList.add(new ImageModel(29, "Bird Feeders", R.drawable.gambar29));
        this.imageList.add(new ImageModel(30, "Rainbow Fish", R.drawable.gambar30));
        this.imageList.add(new ImageModel(31, "Making Beads", R.drawable.gambar31));
        this.imageList.add(new ImageModel(32, "Flower Pot", R.drawable.gambar32));
        this.imageList.add(new ImageModel(34, "Monster Men (or Women)", R.drawable.gambar34));
        this.imageList.add(new ImageModel(35, "Soda Bottle Flower", R.drawable.gambar35));
        this.imageList.add(new ImageModel(36, "Owl Pocket Holder", R.drawable.gambar36));
        this.imageList.add(new ImageModel(37, "Cherry Blossom Wall Art", R.drawable.gambar37));
        this.imageList.add(new ImageModel(38, "Hair Styling Doll", R.drawable.gambar38));
        this.imageList.add(new ImageModel(39, "Spiders for Halloween", R.drawable.gambar39));
        this.imageList.add(new ImageModel(40, "Drawer Organizer", R.drawable.gambar40));
        this.imageList.add(new ImageModel(41, "Planters", R.drawable.gambar41));
        this.imageList.add(new ImageModel(42, "Fall Treat Containers", R.drawable.gambar42));
        this.imageList.add(new ImageModel(43, "Bird Feeder", R.drawable.gambar43));
        this.imageList.add(new ImageModel(44, "Jewelry Stand", R.drawable.gambar44));
        this.imageList.add(new ImageModel(45, "Water Bottle Flowers", R.drawable.gambar45));
        this.imageList.add(new ImageModel(46, "Stained Glass Votive Holder", R.drawable.gambar46));
        this.imageList.add(new ImageModel(47, "Apple For The Teacher", R.drawable.gambar47));
        this.imageList.add(new ImageModel(48, "Colorful Butterfly", R.drawable.gambar48));
        this.imageList.add(new ImageModel(49, "Flirty Octopus", R.drawable.gambar49));
        this.imageList.add(new ImageModel(50, "Water Bottle Flower Container", R.drawable.gambar50));
        this.imageList.add(new ImageModel(51, "Pet Pots", R.drawable.gambar51));
        this.imageList.add(new ImageModel(52, "Fancy Bracelets", R.drawable.gambar52));
        this.imageList.add(new ImageModel(53, "Crystal Crown", R.drawable.gambar53));
        this.imageList.add(new ImageModel(54, "Beautiful Butterflies", R.drawable.gambar56));
        this.imageList.add(new ImageModel(55, "Swiss Candy Necklace", R.drawable.gambar57));
        this.imageList.add(new ImageModel(56, "Puggy Bank", R.drawable.gambar58));
        this.imageList.add(new ImageModel(57, "Shakers", R.drawable.gambar59));
        this.imageList.add(new ImageModel(58, "Flower Hair Planters", R.drawable.gambar60));
        this.imageList.add(new ImageModel(59, "Cuff Bracelets", R.drawable.gambar61));
        this.imageList.add(new ImageModel(60, "Candle Sleeve Magic", R.drawable.gambar62));
        this.imageList.add(new ImageModel(61, "Milk Bottle Flower Heart\n", R.drawable.gambar63));
        this.imageList.add(new ImageModel(62, "Bugs", R.drawable.gambar64));
        this.imageList.add(new ImageModel(63, "Leaves Chandelier", R.drawable.gambar65));
        this.imageList.add(new ImageModel(64, "Swan Planter", R.drawable.gambar66));
        this.imageList.add(new ImageModel(65, "Airplane Bank", R.drawable.gambar67));
        this.imageList.add(new ImageModel(66, "Parrot Kesha", R.drawable.gambar68));
        this.imageList.add(new ImageModel(67, "Table Decor", R.drawable.gambar69));
        this.imageList.add(new ImageModel(68, "Whimsical Spring Wreath", R.drawable.gambar70));
        this.imageList.add(new ImageModel(69, "Small Trees", R.drawable.gambar71));
        this.imageList.add(new ImageModel(70, "Small Trees", R.drawable.gambar72));
        this.imageList.add(new ImageModel(71, "Small Trees", R.drawable.gambar73));
        this.imageList.add(new ImageModel(72, "Small Trees", R.drawable.gambar74));
        this.imageList.add(new ImageModel(73, "Small Trees", R.drawable.gambar75));
        this.imageList.add(new ImageModel(74, "Small Trees", R.drawable.gambar76));
        this.imageList.add(new ImageModel(75, "Small Trees", R.drawable.gambar77));
        this.imageList.add(new ImageModel(76, "Small Trees", R.drawable.gambar78));
        this.imageList.add(new ImageModel(77, "Small Trees", R.drawable.gambar79));
        this.imageList.add(new ImageModel(78, "Small Trees", R.drawable.gambar80));
        this.imageList.add(new ImageModel(79, "Small Trees", R.drawable.gambar81));
        this.imageList.add(new ImageModel(80, "Small Trees", R.drawable.gambar82));
        this.imageList.add(new ImageModel(81, "Small Trees", R.drawable.gambar83));
        this.imageList.add(new ImageModel(82, "Small Trees", R.drawable.gambar84));
        this.imageList.add(new ImageModel(83, "Small Trees", R.drawable.gambar85));
        this.imageList.add(new ImageModel(84, "Small Trees", R.drawable.gambar86));
        this.imageList.add(new ImageModel(86, "Small Trees", R.drawable.gambar88));
        this.imageList.add(new ImageModel(87, "Small Trees", R.drawable.gambar89));
        this.imageList.add(new ImageModel(88, "Small Trees", R.drawable.gambar90));
        this.imageList.add(new ImageModel(89, "Small Trees", R.drawable.gambar91));
        this.imageList.add(new ImageModel(90, "Small Trees", R.drawable.gambar92));
        this.imageList.add(new ImageModel(91, "Small Trees", R.drawable.gambar93));
        this.imageList.add(new ImageModel(92, "Small Trees", R.drawable.gambar94));
        this.imageList.add(new ImageModel(93, "Small Trees", R.drawable.gambar95));
        this.imageList.add(new ImageModel(94, "Small Trees", R.drawable.gambar96));
        this.imageList.add(new ImageModel(95, "Small Trees", R.drawable.gambar97));
        this.imageList.add(new ImageModel(96, "Small Trees", R.drawable.gambar98));
        this.imageList.add(new ImageModel(97, "Small Trees", R.drawable.gambar99));
        this.imageList.add(new ImageModel(98, "Small Trees", R.drawable.gambar100));
    }

    private void setupViewPager() {
        this.adapter = new ViewPagerAdapter(this, this.imageList);
        this.viewPager.setAdapter(this.adapter);
        // The adapter is attached before setCurrentItem, so the start index selects a page that
        // exists.
        this.viewPager.setCurrentItem(this.positionStart);
        // The arrows are set here because the listener is added only after the initial selection.
        // With 94 images, a start of 0 hides the left arrow and a start of 93 hides the right one.
        if (this.positionStart == 0) {
            this.ivLeft.setVisibility(View.GONE);
        }
        if (this.positionStart == this.imageList.size() - 1) {
            this.ivRight.setVisibility(View.GONE);
        }
        // The counter is 1-based: start index 0 shows 1/94.
        this.tvCounter.setText((this.positionStart + 1) + "/" + this.imageList.size());
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the arrow at the reached end changes there. Index 0 hides the left arrow,
                // the last index hides the right arrow, and any middle page makes both visible.
                if (position == 0) {
                    DetailImageActivity.this.ivLeft.setVisibility(View.GONE);
                } else if (position == DetailImageActivity.this.imageList.size() - 1) {
                    DetailImageActivity.this.ivRight.setVisibility(View.GONE);
                } else {
                    DetailImageActivity.this.ivLeft.setVisibility(View.VISIBLE);
                    DetailImageActivity.this.ivRight.setVisibility(View.VISIBLE);
                }
                // Refreshed on each selection. For example, position 41 gives 42/94.
                DetailImageActivity.this.tvCounter.setText((position + 1) + "/" + DetailImageActivity.this.imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setAdMobBanner() {
        // Both overridden callbacks are empty, so a failed banner load or a click leaving the app
        // triggers nothing here.
        this.adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdLeftApplication() {
            }
        });
        this.adView.loadAd(new AdRequest.Builder().build());
    }

    private void setInterStitialAd() {
        // The unit id comes from string resources and is set before loadAd, which needs it to know
        // which ad to request.
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad is shown as soon as it finishes loading, with no user action. The
                // isLoaded check guards the show call.
                if (DetailImageActivity.this.interstitialAd.isLoaded()) {
                    DetailImageActivity.this.interstitialAd.show();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each case takes the pager's current item as an index into imageList. This works because
        // the adapter was built from that same list.
        switch (view.getId()) {
            case R.id.btn_set_as_wallpaper:
                // The button is disabled and relabelled here, and setImageWallpaper restores both.
                // The one-second post lets the new label draw before decoding and setting the
                // bitmap run on this thread.
                this.btnSetAsWallpaper.setText("Please wait ...");
                this.btnSetAsWallpaper.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is read when the runnable runs, one second after the click, so
                        // a swipe during the wait changes which image becomes the wallpaper.
                        DetailImageActivity.this.setImageWallpaper(DetailImageActivity.this.imageList.get(DetailImageActivity.this.viewPager.getCurrentItem()).getImage());
                    }
                }, 1000);
                return;
            case R.id.iv_arrow_left:
                // The arrows step the pager by one page, and the page listener then updates the
                // arrows and counter. The left arrow is hidden at index 0 and the right one at the
                // last index.
                this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() - 1);
                return;
            case R.id.iv_arrow_right:
                this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() + 1);
                return;
            case R.id.iv_sharefb:
                shareFB(this.imageList.get(this.viewPager.getCurrentItem()).getImage());
                return;
            case R.id.iv_sharegmail:
                shareImageFormEmail(this.imageList.get(this.viewPager.getCurrentItem()).getImage());
                return;
            case R.id.iv_sharemore:
                shareToSosMed(this.imageList.get(this.viewPager.getCurrentItem()).getImage());
                return;
            case R.id.iv_sharewa:
                shareWa(this.imageList.get(this.viewPager.getCurrentItem()).getImage());
                return;
            default:
                return;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes back through onBackPressed, and the item is still passed to super,
        // whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void shareToSosMed(int image) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_TEXT, this.shareText + this.shareDownloadLink);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A new media store entry is created on every call, even when the same image is shared
        // again.
        intent.putExtra(Intent.EXTRA_STREAM, getUriImageUrl(image));
        startActivity(Intent.createChooser(intent, "Share Kids Playroom"));
    }

    /**
     * Targets one package. The EMAIL extra holds a single empty string, so the recipient field is
     * left for the user to fill in. The catch turns a missing app into a toast instead of a crash.
     */
    private void shareImageFormEmail(int image) {
        Intent sendGmail = new Intent(Intent.ACTION_SEND);
        sendGmail.setType("image/*");
        sendGmail.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
        sendGmail.putExtra(Intent.EXTRA_SUBJECT, "Share Kids Playroom");
        sendGmail.putExtra(Intent.EXTRA_TEXT, this.shareText + this.shareDownloadLink);
        sendGmail.putExtra(Intent.EXTRA_STREAM, getUriImageUrl(image));
        sendGmail.setPackage(PACKAGE_GMAIL);
        try {
            startActivity(sendGmail);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Gmail have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareWa(int image) {
        Intent sendWa = new Intent(Intent.ACTION_SEND);
        sendWa.setType("*/*");
        sendWa.putExtra(Intent.EXTRA_TEXT, this.shareText + this.shareDownloadLink);
        sendWa.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendWa.putExtra(Intent.EXTRA_STREAM, getUriImageUrl(image));
        // setPackage limits resolution to that one app. If the app is absent, startActivity throws
        // ActivityNotFoundException, which the catch turns into a toast.
        sendWa.setPackage(PACKAGE_WA);
        try {
            startActivity(sendWa);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareFB(int image) {
        Intent sendFB = new Intent(Intent.ACTION_SEND);
        sendFB.setType("*/*");
        sendFB.putExtra(Intent.EXTRA_TEXT, this.shareText + this.shareDownloadLink);
        sendFB.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendFB.putExtra(Intent.EXTRA_STREAM, getUriImageUrl(image));
        // Same pattern as shareWa, with a different target package and toast text.
        sendFB.setPackage(PACKAGE_FB);
        try {
            startActivity(sendFB);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Facebook have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private void setImageWallpaper(int wallpaperImage) {
        try {
            // The button is restored before any work, so it returns to normal even when a later
            // step throws.
            this.btnSetAsWallpaper.setEnabled(true);
            this.btnSetAsWallpaper.setText("Set As Wallpaper");
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Sized to the display in pixels: on a 1080 by 1920 screen the drawable is scaled to
            // exactly 1080 by 1920 whatever its own aspect ratio, with filtering enabled by the
            // final true.
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            Bitmap desiredWallpaper = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), wallpaperImage), width, height, true);
            WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);
            myWallpaperManager.setWallpaperOffsetSteps(1.0f, 1.0f);
            // The desired dimensions match the scaled bitmap, so the wallpaper manager is told the
            // same width and height that setBitmap receives.
            myWallpaperManager.suggestDesiredDimensions(width, height);
            myWallpaperManager.setBitmap(desiredWallpaper);
            // The toast comes after setBitmap, so an IOException skips it and only prints the
            // stack trace.
            Toast.makeText(this, "Set as wallpaper is successfully", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private Uri getUriImageUrl(int drawableImage) {
        try {
            // Decodes the resource and inserts it into the media store with no title or
            // description, then parses the returned location as a URI. Any exception in decoding,
            // inserting or parsing is printed and null is returned, and callers put that value
            // into EXTRA_STREAM unchanged.
            return Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), drawableImage), null, null));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
