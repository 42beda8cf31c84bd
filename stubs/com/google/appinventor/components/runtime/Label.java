package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * Stand-in for the App Inventor component runtime's Label: a TextView on the form.
 */
public class Label extends AndroidViewComponent<TextView> {
	public Label(Form form) {
		super(form, new TextView(form));
	}

	public void Text(String text) {
		view.setText(text);
	}
}
