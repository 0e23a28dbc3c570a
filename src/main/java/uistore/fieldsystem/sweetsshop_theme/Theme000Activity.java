/*
 * Entry activity that probes for the launcher package and starts either that launcher's list page
 * or this app's dialog activity, finishing itself once a start succeeds.
 */
package uistore.fieldsystem.sweetsshop_theme;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Theme000Activity extends Activity {
	
	public static final String HA_PACKAGE_NAME = "uistore.fieldsystem.final_launcher";
	Intent intent = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		PackageManager packageManager = getPackageManager();
		
		// launcher installed: open its list page; otherwise show the free version dialog
		try{
			// Only an existence probe: the result is ignored, and a missing package throws
			// NameNotFoundException.
			packageManager.getApplicationInfo(HA_PACKAGE_NAME, 0);
			
			intent = new Intent(Intent.ACTION_MAIN);
			intent.setClassName(HA_PACKAGE_NAME, "jp.co.fieldsystem.targetList.InstalledListPage");
		}catch(PackageManager.NameNotFoundException e){
			intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClassName(getApplicationContext(), getPackageName() + ".FreeVerDialog");
		}
	    
		try {
			startActivity(intent);
			finish();
		} catch (ActivityNotFoundException e) {
			// No matching activity leaves this activity open on its main layout instead of
			// finishing.
			intent = null;
		}
	}
}
