package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Stand-in for the App Inventor component runtime's AndroidViewComponent: a component shown by an
 * Android view, which joins the form's layout when the component is made.
 */
public abstract class AndroidViewComponent<V extends View> implements Component {
	private final Form form;
	protected final V view;

	protected AndroidViewComponent(Form form, V view) {
		this.form = form;
		this.view = view;
		form.addView(view);
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}
}
