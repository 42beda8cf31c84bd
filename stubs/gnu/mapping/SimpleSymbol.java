package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Stand-in for Kawa's SimpleSymbol: a symbol that is shared by name, so that symbols of the same
 * name can be compared by identity once resolved.
 */
public class SimpleSymbol extends Symbol {
	private static final ConcurrentMap<String, SimpleSymbol> SHARED = new ConcurrentHashMap<>();

	public SimpleSymbol(String name) {
		super(name);
	}

	/**
	 * Gives the one shared symbol of this name, this one when it is the first of its name.
	 */
	public Object readResolve() {
		SimpleSymbol shared = SHARED.putIfAbsent(toString(), this);
		return shared == null ? this : shared;
	}
}
