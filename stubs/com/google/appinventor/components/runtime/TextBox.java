package com.google.appinventor.components.runtime;

import android.widget.EditText;

/**
 * Stand-in for the App Inventor component runtime's TextBox: an EditText on the form.
 */
public class TextBox implements Component {
	private final Form form;
	private final EditText view;

	public TextBox(Form form) {
		this.form = form;
		view = new EditText(form);
		form.addView(view);
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}

	public void Hint(String hint) {
		view.setHint(hint);
	}

	public String Text() {
		return view.getText().toString();
	}

	public void Text(String text) {
		view.setText(text);
	}
}
