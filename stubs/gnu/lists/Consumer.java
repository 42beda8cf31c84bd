package gnu.lists;

/**
 * Stand-in for Kawa's Consumer: takes the values that a module body writes out.
 */
public interface Consumer {
	void writeObject(Object value);
}
