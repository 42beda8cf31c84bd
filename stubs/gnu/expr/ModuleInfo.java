package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Kawa's ModuleInfo: keeps the instance of each module class that has been made.
 */
public class ModuleInfo {
	private static final Map<String, Object> INSTANCES = new ConcurrentHashMap<>();

	/**
	 * Records the module as the instance of its class.
	 */
	public static void register(Object module) {
		INSTANCES.put(module.getClass().getName(), module);
	}

	/**
	 * Gives the recorded instance of the class of that name, or null.
	 */
	public static Object instance(String className) {
		return INSTANCES.get(className);
	}
}
