/*
 * Exercises ImageDownloader through FullImage's Save, Share and wallpaper buttons and checks the
 * files, intents, toasts and wallpaper they leave. Files are looked for in "Love Images" on
 * external storage, so these tests pass only if downloads are written there.
 */
package com.bb.lovegreetings;

import static com.bb.lovegreetings.FullImageTest.click;
import static com.bb.lovegreetings.FullImageTest.goTo;
import static com.bb.lovegreetings.FullImageTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageDownloaderTest {

    private final File folder = new File(Environment.getExternalStorageDirectory(), "Love Images");

    @Before
    public void runTasksAtOnce() {
        // Running tasks on the calling thread means the file is written before click's idle
        // delivers onPostExecute, so the toast and chooser are already there when click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static int centreColour(Bitmap bitmap) {
        // One pixel at the middle, e.g. (50, 30) for a 100 by 60 bitmap.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void downloadSavesEachPictureAsPng() {
        FullImage activity = open(3);
        click(activity, "Save");
        goTo(activity, 100);
        click(activity, "Save");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("image100.png"));
        for (int pos : new int[]{3, 100}) {
            // Both files are checked, so the second save must leave the first in place; each name
            // follows its page number.
            Bitmap saved = BitmapFactory.decodeFile(new File(folder, "image" + pos + ".png").getPath());
            Bitmap picture = BitmapFactory.decodeResource(activity.getResources(), Constants.mThumbIds[pos]);
            assertEquals(centreColour(picture), centreColour(saved));
        }
    }

    @Test
    public void downloadThatCannotWriteSaysSo() throws Exception {
        folder.getParentFile().mkdirs();
        // A plain file where the folder should be makes mkdirs fail and the write throw; true
        // shows the file did not exist before.
        assertTrue(folder.createNewFile());
        click(open(0), "Save");
        assertEquals("Could not save the image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersSavedFile() {
        FullImage activity = open(5);
        click(activity, "Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        File file = new File(folder, "image5.png");
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The file already exists when the chooser starts, so sharing saves first.
        assertTrue(file.isFile());
    }

    @Test
    public void wallpaperButtonSetsScreenSizedSnapshot() {
        FullImage activity = open(7);
        activity.findViewById(R.id.setwallpaper).performClick();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(metrics.widthPixels, wallpaper.getWidth());
        // Width and height match the display, so the snapshot set as wallpaper is screen-sized.
        assertEquals(metrics.heightPixels, wallpaper.getHeight());
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());
    }
}
