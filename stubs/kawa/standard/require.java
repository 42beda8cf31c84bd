package kawa.standard;

import gnu.expr.ModuleInfo;

/**
 * Stand-in for Kawa's require: finds the instance of a module class.
 */
public class require {
	/**
	 * Gives the registered instance of the class of that name, else makes one and registers it.
	 */
	public static Object find(String className) throws Exception {
		Object module = ModuleInfo.instance(className);
		if (module == null) {
			module = Class.forName(className).getConstructor().newInstance();
			ModuleInfo.register(module);
		}
		return module;
	}
}
