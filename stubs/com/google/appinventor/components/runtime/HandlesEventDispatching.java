package com.google.appinventor.components.runtime;

/**
 * Stand-in for the App Inventor component runtime's HandlesEventDispatching: the form that runs
 * event handlers.
 */
public interface HandlesEventDispatching {
	/** Runs the handler of the component named componentName; true if one ran. */
	boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

	/** Runs the handler for that event on any component of its type. */
	void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
			Object[] args);
}
