package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Stand-in for Kawa's Values: several results at once. Only the empty one, the result of a call
 * that gives nothing, is used here.
 */
public class Values {
	public static final Values empty = new Values();

	private final Object[] values;

	private Values(Object... values) {
		this.values = values;
	}

	/**
	 * Writes the value to the consumer; a Values writes each of its values, the empty one none.
	 */
	public static void writeValues(Object value, Consumer out) {
		if (value instanceof Values) {
			for (Object each : ((Values) value).values) {
				out.writeObject(each);
			}
		} else {
			out.writeObject(value);
		}
	}
}
