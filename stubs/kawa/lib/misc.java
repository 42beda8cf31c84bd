package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

/**
 * Stand-in for Kawa's kawa.lib.misc module: symbol conversions and force.
 */
public class misc {
	public static String symbol$To$String(Symbol symbol) {
		return symbol.toString();
	}

	/**
	 * Gives the shared symbol of that name.
	 */
	public static SimpleSymbol string$To$Symbol(CharSequence name) {
		return (SimpleSymbol) new SimpleSymbol(name.toString()).readResolve();
	}

	/**
	 * Gives a promise's value, and any other value unchanged.
	 */
	public static Object force(Object value) throws Throwable {
		return value instanceof Promise ? ((Promise) value).force() : value;
	}
}
