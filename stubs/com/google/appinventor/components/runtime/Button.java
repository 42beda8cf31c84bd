package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Stand-in for the App Inventor component runtime's Button: an Android button on the form whose
 * tap raises Click.
 */
public class Button implements Component {
	private final Form form;
	private final android.widget.Button view;

	public Button(Form form) {
		this.form = form;
		view = new android.widget.Button(form);
		view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
		form.addView(view);
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}

	public void Text(String text) {
		view.setText(text);
	}

	/** Shows the button, or removes it from the layout. */
	public void Visible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
