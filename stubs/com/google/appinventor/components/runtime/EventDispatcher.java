package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the App Inventor component runtime's EventDispatcher: keeps, for each delegate, the
 * component names registered for each event name, and routes raised events to the delegate.
 */
public class EventDispatcher {
	private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry =
			new WeakHashMap<>();

	private static Set<String> names(HandlesEventDispatching delegate, String eventName) {
		return registry.computeIfAbsent(delegate, d -> new HashMap<>())
				.computeIfAbsent(eventName, e -> new LinkedHashSet<>());
	}

	public static void registerEventForDelegation(HandlesEventDispatching delegate,
			String componentName, String eventName) {
		names(delegate, eventName).add(componentName);
	}

	public static void unregisterEventForDelegation(HandlesEventDispatching delegate,
			String componentName, String eventName) {
		names(delegate, eventName).remove(componentName);
	}

	/** The key a handler is bound under, e.g. connect_mac$Click. */
	public static String makeFullEventName(String componentName, String eventName) {
		return componentName + "$" + eventName;
	}

	/**
	 * Asks the component's delegate to run the handler of each component name registered for the
	 * event, then its generic handler, and returns whether a named handler ran. The names are
	 * copied first, since the delegate may unregister names while it dispatches.
	 */
	public static boolean dispatchEvent(Component component, String eventName, Object... args) {
		HandlesEventDispatching delegate = component.getDispatchDelegate();
		boolean handled = false;
		for (String componentName : new ArrayList<>(names(delegate, eventName))) {
			if (delegate.dispatchEvent(component, componentName, eventName, args)) {
				handled = true;
			}
		}
		delegate.dispatchGenericEvent(component, eventName, !handled, args);
		return handled;
	}
}
