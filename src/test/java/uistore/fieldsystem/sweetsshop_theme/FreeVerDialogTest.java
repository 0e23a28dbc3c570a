/*
 * Drives the free-version dialog activity under Robolectric and checks the shown AlertDialog's
 * message and two buttons. It also checks that the positive button opens the paid page by a view
 * intent, and that every way out of the dialog finishes the activity. Each test goes through
 * open(), which stores the built activity for later asserts.
 */
package uistore.fieldsystem.sweetsshop_theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FreeVerDialogTest {
	private FreeVerDialog activity;

	/**
	 * Runs the full lifecycle up to resumed, then takes the latest dialog Robolectric saw shown; a
	 * second call replaces the stored activity.
	 */
	private AlertDialog open() {
		activity = Robolectric.buildActivity(FreeVerDialog.class).setup().get();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// AlertDialog delivers button clicks through a message on the main looper, so idling runs
		// the listener before any assert.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsMessageWithPaidAndCancelButtons() {
		AlertDialog dialog = open();

		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.dialog_message),
				((TextView) dialog.findViewById(R.id.message)).getText().toString());
		assertEquals(activity.getString(R.string.dialog_ha),
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals(activity.getString(R.string.dialog_cancel),
				dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
	}

	@Test
	public void paidButtonOpensPaidVersionPage() {
		click(open(), DialogInterface.BUTTON_POSITIVE);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse(activity.getString(R.string.ha_url)), started.getData());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void paidButtonFinishesWhenNoAppOpensThePage() {
		// With activity checking on, Robolectric throws ActivityNotFoundException for an intent
		// that nothing resolves; the page must still close.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click(open(), DialogInterface.BUTTON_POSITIVE);

		assertTrue(activity.isFinishing());
	}

	@Test
	public void cancelButtonAndCancellingBothFinish() {
		click(open(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());

		AlertDialog dialog = open();
		dialog.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
