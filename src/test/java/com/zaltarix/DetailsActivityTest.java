/*
 * Checks that the details pager opens at the position passed as the "URL" extra and shows the
 * matching picture for that page and after moving to others. Native graphics mode gives decoded
 * bitmaps real pixels, so pictures can be compared by colour. openAt builds the activity from an
 * intent and runs it through setup, and assertShows drains the main looper before it inspects the
 * pager's children.
 */
package com.zaltarix;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailsActivityTest {

    private DetailsActivity openAt(String position) {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("URL", position);
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // pager has an adapter and a current item before the test reads them.
        return Robolectric.buildActivity(DetailsActivity.class, tap).setup().get();
    }

    /** Asserts that the page in view shows the picture that image_resources gives for that page. */
    private void assertShows(DetailsActivity activity, int page) {
        // Idling runs the pending layout after setCurrentItem, so the children have positions to
        // compare.
        shadowOf(getMainLooper()).idle();
        assertEquals(page, activity.viewPager.getCurrentItem());
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            View child = activity.viewPager.getChildAt(i);
            // The page in view is the child whose left edge equals the pager's scroll offset; the
            // other children are neighbouring pages kept off screen.
            if (child.getLeft() == activity.viewPager.getScrollX()) {
                ImageView image = child.findViewById(R.id.imageView);
                int id = ((CustomSwipeAdapter) activity.viewPager.getAdapter()).image_resources[page];
                // The shown bitmap is checked against a fresh decode of the resource the adapter
                // names for that page, by their top-left pixels.
                assertEquals(BitmapFactory.decodeResource(activity.getResources(), id).getPixel(0, 0),
                        ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
                return;
            }
        }
        // Reached when no child lines up with the scroll offset, for example if layout has not
        // run.
        throw new AssertionError("no page in view");
    }

    @Test
    public void opensAtTappedPictureAndSwipesToNext() {
        DetailsActivity activity = openAt("5");
        assertEquals(509, activity.viewPager.getAdapter().getCount());
        assertShows(activity, 5);

        // Passing false jumps without a scroll animation, so one looper idle is enough.
        activity.viewPager.setCurrentItem(6, false);
        assertShows(activity, 6);
    }

    @Test
    public void pagesLeftBehindAreDropped() {
        DetailsActivity activity = openAt("5");
        activity.viewPager.setCurrentItem(40, false);
        activity.viewPager.setCurrentItem(80, false);
        // After two jumps only page 80 and its two neighbours remain, which matches ViewPager's
        // default of one off-screen page on each side, so pages around 5 and 40 were removed.
        assertEquals(3, activity.viewPager.getChildCount());
        assertShows(activity, 80);
    }
}
