package com.google.appinventor.components.runtime;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for the App Inventor component runtime's Form: the screen, a vertical layout in a
 * ScrollView that the components' views join in the order they are made.
 */
public abstract class Form extends AppInventorCompatActivity
		implements Component, HandlesEventDispatching {
	private static Form activeForm;
	private LinearLayout layout;
	private boolean showListsAsJson;

	public static Form getActiveForm() {
		return activeForm;
	}

	/** Makes this form the active one, shows its layout, makes its components, raises Initialize. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activeForm = this;
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(layout);
		setContentView(scrollView);
		$define();
		EventDispatcher.dispatchEvent(this, "Initialize");
	}

	public abstract void $define();

	/** Adds a component's view below the others. */
	void addView(View view) {
		layout.addView(view);
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return this;
	}

	/** Calls the component's public no-argument Initialize() where it has one. */
	public void callInitialize(Object component) throws Throwable {
		try {
			component.getClass().getMethod("Initialize").invoke(component);
		} catch (NoSuchMethodException e) {
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/** Raises PermissionDenied; when no handler takes it, shows it in an error alert. */
	public void PermissionDenied(Component component, String functionName, String permissionName) {
		if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName,
				permissionName)) {
			RuntimeErrorAlert.alert(this, functionName + " needs the permission " + permissionName,
					"Permission Denied", "End Application");
		}
	}

	/** Accepted and not shown: the screen has no place for the app's name. */
	public void AppName(String name) {
	}

	/** Read by the YAIL runtime to show a list as text. */
	public boolean ShowListsAsJson() {
		return showListsAsJson;
	}

	public void ShowListsAsJson(boolean json) {
		showListsAsJson = json;
	}

	/** Accepted and ignored: the views keep their natural sizes. */
	public void Sizing(String sizing) {
	}

	public void Title(String title) {
		setTitle(title);
	}
}
