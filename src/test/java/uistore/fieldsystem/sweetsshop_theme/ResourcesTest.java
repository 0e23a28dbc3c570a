/*
 * Walks every nested class of R by reflection. For each field it checks that a lookup by type and
 * name gives the same id, and that the resource behind it loads.
 */
package uistore.fieldsystem.sweetsshop_theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher reads the theme by name, so each name in R must lead to its id and load. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	@Test
	public void everyResourceInRResolvesByNameAndLoads() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				String name = type.getSimpleName() + "/" + field.getName();
				int id = field.getInt(null);
				// getIdentifier returns 0 for an unknown name, so a name missing from the package
				// fails here, labelled with its type/name.
				assertEquals(name, id, res.getIdentifier(field.getName(), type.getSimpleName(), pkg));
				Object value;
				switch (type.getSimpleName()) {
				case "drawable": value = res.getDrawable(id, null); break;
				case "layout": value = res.getLayout(id); break;
				case "string": value = res.getString(id); break;
				case "integer": value = res.getInteger(id); break;
				// Only the first item is read, so an empty array fails with an index error.
				case "array": value = res.getStringArray(id)[0]; break;
				case "color": value = res.getColor(id, null); break;
				case "dimen": value = res.getDimension(id); break;
				// For other types the check only proves that the id maps back to an entry name.
				default: value = res.getResourceEntryName(id);
				}
				assertNotNull(name, value);
			}
		}
	}
}
