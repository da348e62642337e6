/*
 * Drives FullImage under Robolectric through its pager, tint, interstitial counter, back key, rate
 * button and menu, with an interstitial that becomes ready only once the main looper runs. The
 * static helpers open the activity at a picture, find the current page's ImageView by its "myview"
 * tag, compare it pixel for pixel with a drawable, and click or change page, then idle the looper;
 * the other two test classes reuse them.
 */
package com.bb.lovegreetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Native graphics give bitmaps real pixels, which the decodeResource and sameAs comparisons need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullImageTest {

    @Before
    public void resetCount() {
        // The counter is static and outlives each activity, so without this reset one test's page
        // changes would shift the next test's counts.
        FullImage.numOfImagesVisited = 0;
    }

    static FullImage open(int id) {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("id", id);
        return Robolectric.buildActivity(FullImage.class, intent).setup().get();
    }

    static ImageView currentPicture(FullImage activity) {
        int pos = activity.viewPager.getCurrentItem();
        return activity.viewPager.findViewWithTag("myview" + pos).findViewById(R.id.flag);
    }

    static void assertPicture(ImageView im, int n) {
        assertTrue(((BitmapDrawable) im.getDrawable()).getBitmap().sameAs(
                BitmapFactory.decodeResource(im.getResources(), Constants.mThumbIds[n])));
    }

    static void assertShows(FullImage activity, int n) {
        assertEquals(n, activity.viewPager.getCurrentItem());
        assertPicture(currentPicture(activity), n);
    }

    static void click(FullImage activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching is by contained text, ignoring case; the first match is clicked, and no match
        // fails the test at get(0).
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Idling runs what the click posted to the main looper, such as a task's result or a pager
        // update.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void goTo(FullImage activity, int page) {
        activity.viewPager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pagerOpensAtIdAndPagesThroughPictures() {
        // 187 is the last index of the 188 pictures, so this checks the end of the pager and then
        // a step back.
        FullImage activity = open(187);
        assertShows(activity, 187);
        goTo(activity, 186);
        assertShows(activity, 186);
    }

    @Test
    public void tintPutsOneOfTheColoursOnCurrentPicture() {
        FullImage activity = open(2);
        activity.findViewById(R.id.randomize).performClick();
        Object filter = currentPicture(activity).getDrawable().getColorFilter();
        boolean known = false;
        for (int colour : new int[]{Color.BLUE, Color.GREEN, Color.RED, Color.LTGRAY,
                Color.MAGENTA, Color.CYAN, Color.YELLOW, Color.WHITE}) {
            // PorterDuffColorFilter compares by colour and mode, so a match means the current
            // picture got a MULTIPLY tint of one of these eight colours.
            known |= new PorterDuffColorFilter(colour, PorterDuff.Mode.MULTIPLY).equals(filter);
        }
        assertTrue(known);
    }

    @Test
    public void interstitialShowsAfterEightPageChangesAndRetriesUntilReady() {
        FullImage activity = open(0);
        // Pages 1 to 8 are eight page changes; the eighth shows the ready ad, whose closing resets
        // the count.
        for (int page = 1; page <= 8; page++) {
            activity.viewPager.setCurrentItem(page, false);
        }
        assertEquals(1, activity.firstAdShown);
        assertEquals(0, FullImage.numOfImagesVisited);
        // The next ad was requested but has not arrived: page changes 8 and 9 after it find none.
        for (int page = 9; page <= 17; page++) {
            activity.viewPager.setCurrentItem(page, false);
        }
        assertEquals(9, FullImage.numOfImagesVisited);
        // Idling runs the posted load, so the ad is ready; the tenth change, to page 18, shows it
        // and resets the count.
        shadowOf(Looper.getMainLooper()).idle();
        activity.viewPager.setCurrentItem(18, false);
        assertEquals(0, FullImage.numOfImagesVisited);
    }

    @Test
    public void bannerFollowsLifecycleAndBackResetsCount() {
        ActivityController<FullImage> controller = Robolectric.buildActivity(
                FullImage.class, new Intent().putExtra("id", 0)).setup();
        controller.pause().resume();
        FullImage activity = controller.get();
        goTo(activity, 1);
        // One page change has counted 1; back resets the count to 0 and finishes the activity.
        activity.onBackPressed();
        assertEquals(0, FullImage.numOfImagesVisited);
        assertTrue(activity.isFinishing());
    }

    private static void handle(Context context, String link) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "handler";
        info.activityInfo.name = "Handler";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(link)), info);
    }

    private static String rate(FullImage activity) {
        // With this on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, which the rate button turns into its toast; handle registers
        // the resolvers that avoid it.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(activity, "Rate");
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.getDataString();
    }

    private static String rated(FullImage activity) {
        return activity.getPreferences(Context.MODE_PRIVATE).getString("ratedalready", null);
    }

    @Test
    public void rateOpensStoreElseBrowserElseToast() {
        FullImage activity = open(0);
        assertNull(rate(activity));
        assertEquals("Could not open Android market, please install the market app.",
                ShadowToast.getTextOfLatestToast());
        assertNull(rated(activity));

        handle(activity, Constants.currentAppBrowserLink);
        assertEquals(Constants.currentAppBrowserLink, rate(activity));
        assertEquals("yes", rated(activity));

        // With both links handled, the store link is the one opened, so it is tried before the
        // browser link.
        handle(activity, Constants.currentAppPlayStoreLink);
        assertEquals(Constants.currentAppPlayStoreLink, rate(activity));
    }

    @Test
    public void menuHasSettingsAndHandlesIt() {
        FullImage activity = open(0);
        assertNotNull(activity.getSupportActionBar());
        RoboMenu menu = new RoboMenu(activity);
        // RoboMenu receives the inflated items, so findItem can return the settings entry; true
        // means the activity handled it.
        activity.onCreateOptionsMenu(menu);
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }
}
