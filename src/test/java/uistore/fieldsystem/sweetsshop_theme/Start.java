package uistore.fieldsystem.sweetsshop_theme;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app from its launcher icon with Robolectric as its Android host, and prints what it
 * shows: `mvn -q -B test -Dtest=Start`. Not a test; surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		// As on a device, starting an intent that no activity handles throws; without this every
		// start would be recorded.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Theme000Activity activity = Robolectric.buildActivity(Theme000Activity.class).setup().get();
		// Null when nothing was started.
		Intent next = shadowOf(activity).getNextStartedActivity();
		System.out.println("Theme000Activity started " + next);
		if (next != null && FreeVerDialog.class.getName().equals(next.getComponent().getClassName())) {
			// The dialog activity gets the same intent the app sent, and its shown dialog is read
			// back.
			Robolectric.buildActivity(FreeVerDialog.class, next).setup();
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			System.out.println(((TextView) dialog.findViewById(R.id.message)).getText()
					+ " [" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]"
					+ " [" + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "]");
		}
	}
}
