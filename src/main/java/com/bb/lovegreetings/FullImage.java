/*
 * Full-screen, swipeable viewer over Constants.mThumbIds that opens on the position given by the
 * Intent extra "id". A banner ad loads in onCreate and is paused, resumed and destroyed with the
 * activity. An interstitial is reloaded after each close and shown once the static counter
 * numOfImagesVisited reaches 8 page selections. The tint, wallpaper, share and download actions
 * each find the current page's ImageView through the tag "myview" plus the current position. Share
 * and download hand that ImageView to ImageDownloader, and the rate button opens the store with a
 * browser fallback.
 */
package com.bb.lovegreetings;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class FullImage extends AppCompatActivity {

    Activity activity;
    ViewPager viewPager;
    int imageResourceId;
    ImageAdapter imageAdapter;
    PagerAdapter adapter;
    /**
     * Declared but not assigned anywhere in this class.
     */
    int[] flag;
    int pageCount;
    int firstAdShown = 0;
    /**
     * Static, so the count carries over between FullImage instances in the same process. It is
     * reset only when an interstitial is shown or Back is pressed.
     */
    static int numOfImagesVisited;
    private InterstitialAd interstitial;
    AdView adViewTop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);

        pageCount = 0;

        adViewTop = findViewById(R.id.adViewTop);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewTop.loadAd(adRequest);



        interstitial = new InterstitialAd(FullImage.this);

        // Insert the Ad Unit ID
        interstitial.setAdUnitId(Constants.fullScreenAdId);
        // Reloading on close means a fresh ad can be ready when the counter next reaches the
        // threshold.
        interstitial.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitial();


            }
        });

        // Initiate a generic request to load it with an ad
        requestNewInterstitial();

        activity = this;
        // The launching Intent must carry extras. A missing "id" key yields 0, and a value outside
        // 0..187 makes the array read two lines below throw.
        int pos = getIntent().getExtras().getInt("id");
        imageAdapter = new ImageAdapter(this);
        imageResourceId = Constants.mThumbIds[pos];
        viewPager = findViewById(R.id.pager);
        // The adapter gets the whole array, so page n shows Constants.mThumbIds[n]. That is why
        // setCurrentItem(pos) opens on the chosen image.
        adapter = new ViewPagerAdapter(this, Constants.mThumbIds);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(pos);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Show an interstitial after every 8 page changes
                numOfImagesVisited++;

                // The counter resets only when the ad is shown, not when it is skipped. If no ad
                // is loaded yet, each later page change retries until one is ready. For example,
                // visits 8, 9 and 10 all try when the first load is slow.
                if (numOfImagesVisited >= 8){
                    displayInterstitial();
                }


            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        final Button randomizeButton = findViewById(R.id.randomize);

        randomizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Math.random() is below 1, so index falls in 0..7 and never reaches
                // mColors.length. For example, 0.93 * 8 = 7.44, which floors to 7 (WHITE).
                int index = (int) Math.floor(Math.random() * mColors.length);
                int pos = viewPager.getCurrentItem();
                // The tag is "myview" plus the page index, so page 5 is "myview5". Inside that
                // page the view with id flag is the image.
                ImageView im = viewPager.findViewWithTag("myview"+pos).findViewById(R.id.flag);
                Drawable drawable = im.getDrawable();
                // MULTIPLY scales each channel by the chosen colour, so WHITE leaves the image
                // unchanged. A new filter replaces the previous one, so tints do not build up.
                drawable.setColorFilter(mColors[index], PorterDuff.Mode.MULTIPLY);
                im.setImageDrawable(drawable);
                im.invalidate();
            }
        });

        final ImageButton setwallpaper = findViewById(R.id.setwallpaper);

        setwallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAsWallpaper();
            }
        });
    }

    // Display an ad if one is loaded
    public void displayInterstitial() {

        if (interstitial.isLoaded()) {
            // The counter is cleared before show(), so the next ad again needs 8 page changes.
            firstAdShown = 1;
            numOfImagesVisited = 0;
            interstitial.show();
        }
    }

    // Request a new ad
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

    @Override
    protected void onPause() {
        // The banner is paused before the superclass call, the reverse of onResume, where it
        // resumes after super.
        adViewTop.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resume the AdView.
        super.onResume();
        adViewTop.resume();
    }

    @Override
    protected void onDestroy() {
        // Destroy the banner before the superclass call, as onPause pauses it.
        adViewTop.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.full_image, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here without doing anything.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void shareImage(View view) {
        int pos = viewPager.getCurrentItem();
        ImageView im = viewPager.findViewWithTag("myview"+pos).findViewById(R.id.flag);
        // The file name is built from the page index, so page 12 becomes "image12.png". The
        // "share" mode tells ImageDownloader what to do with the result.
        new ImageDownloader(activity, im, "image" + pos + ".png", "share").execute();
    }

    public void setAsWallpaper() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        int pos = viewPager.getCurrentItem();
        ImageView im = viewPager.findViewWithTag("myview"+pos).findViewById(R.id.flag);
        // The bitmap comes from ImageDownloader.loadBitmapFromView on the current page's
        // ImageView.
        Bitmap bitmap = new ImageDownloader(this).loadBitmapFromView(im);
        // Scales to the exact display size in pixels without keeping the aspect ratio. On a
        // 1080x1920 display, any image becomes 1080x1920.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        WallpaperManager manager = WallpaperManager.getInstance(this);
        try {
            // setBitmap can throw IOException. That case shows a failure toast instead of the
            // success toast.
            manager.setBitmap(bitmap);
            Toast.makeText(getApplicationContext(),"Wallpaper Set",Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(),"Could not set the wallpaper",Toast.LENGTH_SHORT).show();
        }
    }

    public void download(View view) {
        int pos = viewPager.getCurrentItem();
        ImageView im = viewPager.findViewWithTag("myview"+pos).findViewById(R.id.flag);
        // Uses the same "image<pos>.png" naming as shareImage, but passes the "download" mode.
        new ImageDownloader(activity, im, "image"+pos+".png", "download").execute();
    }

    public void btnRateAppOnClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Constants.currentAppPlayStoreLink));
        // Tries the market scheme first. Only if no app can handle it does the browser link
        // follow, and only if both fail does the toast appear.
        if (!MyStartActivity(intent)) {
            intent.setData(Uri.parse(Constants.currentAppBrowserLink));
            if (!MyStartActivity(intent)) {
                Toast.makeText(this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns true only when startActivity does not throw ActivityNotFoundException. Any
     * successful launch, including the browser fallback, stores "ratedalready" as "yes" in this
     * activity's private preferences.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            SharedPreferences preferences = getPreferences(MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("ratedalready", "yes");
            // commit() writes synchronously on the calling thread.
            editor.commit();
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Eight colours for the randomize button. Its index range depends on this length.
     */
    private static final int[] mColors = {
            Color.BLUE,
            Color.GREEN,
            Color.RED,
            Color.LTGRAY,
            Color.MAGENTA,
            Color.CYAN,
            Color.YELLOW,
            Color.WHITE
    };

    @Override
    public void onBackPressed() {
        // Clearing the static counter means the next FullImage starts counting toward an ad from
        // zero. finish() closes the activity directly instead of calling the superclass.
        numOfImagesVisited = 0;
        finish();
    }

}
