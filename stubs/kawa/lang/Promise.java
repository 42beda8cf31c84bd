package kawa.lang;

import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's Promise: a delayed value, computed by its thunk the first time it is forced
 * and kept from then on.
 */
public class Promise {
	private Procedure thunk;
	private Object value;

	public Promise(Procedure thunk) {
		this.thunk = thunk;
	}

	/**
	 * Gives the value, running the thunk only the first time.
	 */
	public Object force() throws Throwable {
		if (thunk != null) {
			value = thunk.apply0();
			thunk = null;
		}
		return value;
	}
}
