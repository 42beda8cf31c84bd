package gnu.lists;

import java.util.AbstractList;

/**
 * Stand-in for Kawa's LList: a linked Scheme list, either the shared {@link #Empty} list or a
 * {@link Pair}. It reads as a java.util.List of its elements.
 */
public class LList extends AbstractList<Object> {
	public static final LList Empty = new LList();

	LList() {
	}

	public static LList list1(Object a) {
		return new Pair(a, Empty);
	}

	public static LList list2(Object a, Object b) {
		return new Pair(a, list1(b));
	}

	public static LList list3(Object a, Object b, Object c) {
		return new Pair(a, list2(b, c));
	}

	public static LList list4(Object a, Object b, Object c, Object d) {
		return new Pair(a, list3(b, c, d));
	}

	/**
	 * Makes a list of the array's elements from index start on.
	 */
	public static LList makeList(Object[] array, int start) {
		LList list = Empty;
		for (int i = array.length; --i >= start;) {
			list = new Pair(array[i], list);
		}
		return list;
	}

	/**
	 * Reverses a list by turning its own links round, and gives its new head.
	 */
	public static LList reverseInPlace(Object list) {
		LList reversed = Empty;
		Object rest = list;
		while (rest != Empty) {
			Pair pair = (Pair) rest;
			rest = pair.getCdr();
			pair.cdr = reversed;
			reversed = pair;
		}
		return reversed;
	}

	@Override
	public Object get(int index) {
		Object rest = this;
		for (int i = 0; i < index && rest instanceof Pair; i++) {
			rest = ((Pair) rest).getCdr();
		}
		if (!(rest instanceof Pair)) {
			throw new IndexOutOfBoundsException(index);
		}
		return ((Pair) rest).getCar();
	}

	@Override
	public int size() {
		int size = 0;
		for (Object rest = this; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
			size++;
		}
		return size;
	}
}
