/*
 * Checks where the launcher-icon activity sends the user. With the launcher package installed it
 * goes to the launcher's list page; without it, to the local free-version dialog. When the list
 * page cannot be started, it stays on its own main screen. Robolectric resets package and
 * activity-check state between tests, so each test sets its own.
 */
package uistore.fieldsystem.sweetsshop_theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Theme000ActivityTest {
	/**
	 * Class name of the launcher's list page, the component the activity is expected to target.
	 */
	private static final String LIST_PAGE = "jp.co.fieldsystem.targetList.InstalledListPage";

	/** Stands in for the launcher, another app, by installing its package alone. */
	private static void installLauncher() {
		// Only package info is installed, with no activities, so an intent to the list page
		// resolves to nothing.
		PackageInfo info = new PackageInfo();
		info.packageName = Theme000Activity.HA_PACKAGE_NAME;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	@Test
	public void launcherInstalledOpensItsListPage() {
		installLauncher();
		Theme000Activity activity = Robolectric.buildActivity(Theme000Activity.class).setup().get();

		// Without activity checking, Robolectric records the start even though no installed
		// activity matches.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, started.getAction());
		assertEquals(new ComponentName(Theme000Activity.HA_PACKAGE_NAME, LIST_PAGE), started.getComponent());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void launcherAbsentOpensFreeVersionDialog() {
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Theme000Activity activity = Robolectric.buildActivity(Theme000Activity.class).setup().get();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(new ComponentName(activity, FreeVerDialog.class), started.getComponent());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void targetThatCannotStartLeavesMainScreenOpen() {
		installLauncher();
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Theme000Activity activity = Robolectric.buildActivity(Theme000Activity.class).setup().get();

		// With checking on, the unresolvable start throws before it is recorded, and the activity
		// is expected to stay open.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
		// The first child of the content frame is the root view the activity set, here a TextView.
		TextView main = (TextView) activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
		assertEquals(activity.getString(R.string.app_name), main.getText().toString());
	}
}
