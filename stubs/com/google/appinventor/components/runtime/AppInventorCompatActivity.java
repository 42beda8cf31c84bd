package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the App Inventor component runtime's AppInventorCompatActivity: a plain Activity
 * whose theme follows the classic-mode flag.
 */
public class AppInventorCompatActivity extends Activity {
	private static boolean classicMode;

	/** Chooses the classic theme (with its title bar); takes effect in the next onCreate. */
	public static void setClassicModeFromYail(boolean classic) {
		classicMode = classic;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(classicMode ? android.R.style.Theme_Light
				: android.R.style.Theme_DeviceDefault_Light);
		super.onCreate(savedInstanceState);
	}
}
