package com.google.appinventor.components.runtime;

import android.widget.EditText;

/**
 * Stand-in for the App Inventor component runtime's TextBox: an EditText on the form.
 */
public class TextBox extends AndroidViewComponent<EditText> {
	public TextBox(Form form) {
		super(form, new EditText(form));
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
