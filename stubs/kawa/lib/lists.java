package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's kawa.lib.lists module: the Scheme list procedures used here.
 */
public class lists {
	public static final Procedure car = walk(0, true);
	public static final Procedure cdr = walk(1, false);
	public static final Procedure cadr = walk(1, true);
	public static final Procedure caddr = walk(2, true);
	public static final Procedure cadddr = walk(3, true);

	public static Pair cons(Object car, Object cdr) {
		return Pair.make(car, cdr);
	}

	/**
	 * Gives a new list of the elements in the other order; the list itself is left as it is.
	 */
	public static LList reverse(LList list) {
		LList reversed = LList.Empty;
		for (Object element : list) {
			reversed = Pair.make(element, reversed);
		}
		return reversed;
	}

	/**
	 * A procedure of one pair that follows cdrs links, then gives the car there when car is set,
	 * else the rest of the list.
	 */
	private static Procedure walk(int cdrs, boolean car) {
		return new Procedure() {
			@Override
			public Object applyN(Object[] args) {
				Object rest = args[0];
				for (int i = 0; i < cdrs; i++) {
					rest = ((Pair) rest).getCdr();
				}
				return car ? ((Pair) rest).getCar() : rest;
			}
		};
	}
}
