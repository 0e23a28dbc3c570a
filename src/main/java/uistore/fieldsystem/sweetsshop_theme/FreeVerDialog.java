package uistore.fieldsystem.sweetsshop_theme;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Shown as a dialog over an activity with no layout of its own, so every way the dialog closes
 * must call finish() or an empty activity stays open.
 */
public class FreeVerDialog extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// set Free Version Dialog message layout
		LayoutInflater inflater = LayoutInflater.from(this);
		// Null parent because the view is handed to the dialog through setView, not attached here.
		View dialogView = inflater.inflate(R.layout.freeverdialog, null);
		
		// set alert dialog 
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		
		String paidBtn = getString(R.string.dialog_ha); 
		String cancelBtn = getString(R.string.dialog_cancel);
		
		/*
		 *  pressed get paid version,
		 *  we open the page given by ha_url
		 */
		alertDialogBuilder.setPositiveButton(paidBtn, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Uri uri = Uri.parse(getString(R.string.ha_url));
				Intent intent = new Intent(Intent.ACTION_VIEW,uri);
				// No app may handle the view intent for this URL; finish() is reached either way.
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
				}
				
				finish();
			}
		});

		/*
		 *  pressed cancel button
		 */
		alertDialogBuilder.setNegativeButton(cancelBtn, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});

		// Back key or touch outside skips both buttons, so cancel also has to finish the activity.
		alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				finish();
			}
		});
		
		alertDialogBuilder.setView(dialogView);
		AlertDialog alertDialog = alertDialogBuilder.create();

		alertDialog.show();
	}
}
