package com.google.appinventor.components.runtime;

/**
 * Stand-in for the App Inventor component runtime's Component: anything that raises events.
 */
public interface Component {
	/** The form that takes this component's events. */
	HandlesEventDispatching getDispatchDelegate();
}
