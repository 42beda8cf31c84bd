package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Stand-in for the App Inventor component runtime's Button: an Android button on the form whose
 * tap raises Click.
 */
public class Button extends AndroidViewComponent<android.widget.Button> {
	public Button(Form form) {
		super(form, new android.widget.Button(form));
		view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
	}

	public void Text(String text) {
		view.setText(text);
	}

	/** Shows the button, or removes it from the layout. */
	public void Visible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
