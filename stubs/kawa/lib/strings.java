package kawa.lib;

import gnu.expr.ModuleMethod;
import gnu.lists.FString;

/**
 * Stand-in for Kawa's kawa.lib.strings module, for string-append.
 */
public class strings {
	/**
	 * string-append as a procedure of any number of arguments.
	 */
	public static final ModuleMethod string$Mnappend = new ModuleMethod(null, 0, "string-append", -4096) {
		@Override
		public Object applyN(Object[] args) {
			return stringAppend(args);
		}
	};

	/**
	 * Joins the texts of the arguments into a new string.
	 */
	public static FString stringAppend(Object... args) {
		StringBuilder out = new StringBuilder();
		for (Object arg : args) {
			out.append(arg);
		}
		return new FString(out.toString());
	}
}
