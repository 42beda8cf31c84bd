package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the App Inventor component runtime's RuntimeErrorAlert: shows an error in a dialog
 * whose one button ends the activity.
 */
public class RuntimeErrorAlert {
	public static void alert(Object activity, String message, String title, String buttonText) {
		Activity owner = (Activity) activity;
		new AlertDialog.Builder(owner)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(buttonText, (dialog, which) -> owner.finish())
				.show();
	}
}
