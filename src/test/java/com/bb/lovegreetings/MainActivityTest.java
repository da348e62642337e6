/*
 * Follows one picture from the launch grid to the full view: the grid's count and items come from
 * Constants.mThumbIds, a tap records an intent, and that same intent opens FullImage on the tapped
 * picture.
 */
package com.bb.lovegreetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void gridShowsAllPicturesAndTapOpensThatPicture() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.gridview);
        // 188 is the length of Constants.mThumbIds; the loop bound below must follow it.
        assertEquals(188, grid.getAdapter().getCount());
        for (int i = 0; i < 188; i++) {
            assertEquals(Constants.mThumbIds[i], grid.getAdapter().getItem(i));
        }
        // getChildAt counts laid-out children, which line up with positions here because the grid
        // sits at its top.
        assertTrue(grid.getChildAt(4) instanceof SquareImageView);
        assertEquals(grid.getChildAt(4).getWidth(), grid.getChildAt(4).getHeight());
        FullImageTest.assertPicture((ImageView) grid.getChildAt(4), 4);

        grid.performItemClick(grid.getChildAt(4), 4, 4);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FullImage.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("id", -1));

        // Reusing the recorded intent checks that FullImage reads the extra that MainActivity
        // writes.
        FullImage full = Robolectric.buildActivity(FullImage.class, intent).setup().get();
        FullImageTest.assertShows(full, 4);
    }
}
