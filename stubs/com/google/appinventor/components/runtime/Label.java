package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * Stand-in for the App Inventor component runtime's Label: a TextView on the form.
 */
public class Label implements Component {
	private final Form form;
	private final TextView view;

	public Label(Form form) {
		this.form = form;
		view = new TextView(form);
		form.addView(view);
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}

	public void Text(String text) {
		view.setText(text);
	}
}
