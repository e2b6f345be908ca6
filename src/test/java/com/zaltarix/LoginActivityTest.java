/*
 * Drives Login_Activity from the package's launcher intent and checks the entry screen, the two
 * store links and the back-key exit dialog. launch first asserts that the launcher intent names
 * Login_Activity, pressBack sends a back key-down and returns the latest alert dialog, which must
 * be showing, and answer clicks one of its buttons. Started activities are not really launched;
 * their intents are read from the activity's shadow.
 */
package com.zaltarix;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Login_Activity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zaltarix");
        // If the manifest's launcher entry points elsewhere, every test here fails at this line.
        assertEquals(Login_Activity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(Login_Activity.class, launch).setup().get();
    }

    private AlertDialog pressBack(Login_Activity activity) {
        // Only a key-down is sent, so the exit dialog must open on key-down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs whatever the click posted to the main looper before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void launcherShowsEntryScreenAndLoginOpensGrid() {
        Login_Activity activity = launch();
        assertTrue(activity.btnlogin.isShown());
        assertTrue(activity.btnotherprograms.isShown());
        assertEquals("Zaltarix", activity.getSupportActionBar().getTitle());

        activity.btnlogin.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each call returns
        // the next one.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherProgramsOpensStoreSearch() {
        Login_Activity activity = launch();
        activity.btnotherprograms.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("https://play.google.com/store/search?q=Sampledev&hl=en", sent.getDataString());
    }

    @Test
    public void withoutMarketAppBothLinksShowToast() {
        Login_Activity activity = launch();
        // With activity checking on, startActivity throws ActivityNotFoundException for an intent
        // nothing resolves, as on a device without a store app; both links must then show this
        // toast.
        shadowOf(activity.getApplication()).checkActivities(true);

        activity.btnotherprograms.performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes sure the next assertion sees the toast from the dialog's
        // neutral button, not the one from the first link.
        ShadowToast.reset();
        answer(pressBack(activity), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        // A failed store link leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backOpensExitDialog() {
        Login_Activity activity = launch();
        AlertDialog dialog = pressBack(activity);
        assertEquals("Zaltarix", shadowOf(dialog).getTitle());

        // The negative button only closes the dialog; the activity keeps running.
        answer(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Each back press opens a new dialog; the neutral button opens the store page for this
        // package.
        answer(pressBack(activity), DialogInterface.BUTTON_NEUTRAL);
        assertEquals("market://details?id=com.zaltarix",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Only the positive button finishes the activity.
        answer(pressBack(activity), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherKeysKeepDefaultHandling() {
        Login_Activity activity = launch();
        // A false return means the override handles only the back key and leaves other keys to
        // default handling.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }
}
