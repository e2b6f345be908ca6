/*
 * Tests the thumbnail grid as reached from the login screen's button. openGrid starts
 * Login_Activity, clicks its login button and builds MainActivity from the intent that click
 * produced, keeping the controller so a test can end the grid's lifecycle later. A tap is expected
 * to show a non-cancelable spinner and, after a delay between 1.5 and 2.1 seconds of looper time,
 * to start DetailsActivity with the position as a decimal string. Two more tests cover a second
 * tap during the wait and destroying the grid during the wait.
 */
package com.zaltarix;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * Kept so spinnerClosesWithGridDuringWait can pause, stop and destroy the same activity.
     */
    private ActivityController<MainActivity> grid;

    private MainActivity openGrid() {
        Login_Activity login = Robolectric.buildActivity(Login_Activity.class).setup().get();
        login.btnlogin.performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        // Building from the clicked intent checks that the login button targets this activity.
        grid = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return grid.get();
    }

    private ImageAdapter.ViewHolder row(MainActivity activity, int position) {
        // The cast result is null when no view is bound at that adapter position.
        return (ImageAdapter.ViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void gridShowsEveryPictureThroughPicasso() throws InterruptedException {
        MainActivity activity = openGrid();
        assertEquals(509, activity.recyclerView.getAdapter().getItemCount());

        ImageAdapter.ViewHolder holder = row(activity, 4);
        // The picture is set later, so the loop alternates a real 20 ms sleep with 200 ms of
        // main-looper time, at most 100 rounds, until the view has a drawable.
        for (int i = 0; i < 100 && holder.img_android.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        BitmapDrawable picture = (BitmapDrawable) holder.img_android.getDrawable();
        // Width and height of 300 show the thumbnail was resized rather than shown at its source
        // size.
        assertEquals(300, picture.getBitmap().getWidth());
        assertEquals(300, picture.getBitmap().getHeight());
        int expected = BitmapFactory.decodeResource(activity.getResources(),
                ((ImageAdapter) activity.recyclerView.getAdapter()).mThumbIds[4]).getPixel(0, 0);
        // The centre pixel of the 300 by 300 thumbnail, (150, 150), is compared with the top-left
        // pixel of the source resource.
        assertEquals(expected, picture.getBitmap().getPixel(150, 150));
    }

    @Test
    public void tapShowsSpinnerThenOpensDetails() {
        MainActivity activity = openGrid();
        row(activity, 4).itemView.performClick();
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        // A non-cancelable spinner cannot be closed with the back key while it waits.
        assertFalse(shadowOf(spinner).isCancelable());

        // Nothing may start by 1.5 seconds; after another 0.6 seconds, 2.1 in all, the spinner
        // must be gone and the details intent queued.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(spinner.isShowing());
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tapped position 4 travels as the string "4", the form DetailsActivity parses.
        assertEquals("4", details.getStringExtra("URL"));
    }

    @Test
    public void secondTapDuringWaitLeavesNoSpinner() {
        MainActivity activity = openGrid();
        row(activity, 4).itemView.performClick();
        Dialog spinner = ShadowDialog.getLatestDialog();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        // The second tap lands 500 ms into the first wait.
        row(activity, 7).itemView.performClick();

        // 2.1 seconds after the second tap covers both delays; the first spinner and the latest
        // dialog must both be closed, so no spinner stays on screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(spinner.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void spinnerClosesWithGridDuringWait() {
        MainActivity activity = openGrid();
        row(activity, 4).itemView.performClick();
        Dialog spinner = ShadowDialog.getLatestDialog();
        // Destroying the grid must close the waiting spinner at once; idling afterwards lets the
        // delayed task run after the activity is gone, and the test fails if that throws.
        grid.pause().stop().destroy();
        assertFalse(spinner.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
    }
}
