package gnu.mapping;

/**
 * Stand-in for Kawa's WrongType: an argument of a procedure call has the wrong type.
 */
public class WrongType extends RuntimeException {
	public WrongType(ClassCastException cause, String procedureName, int argumentNumber, Object argument) {
		super("Argument #" + argumentNumber + " (" + argument + ") to '" + procedureName + "' has wrong type",
				cause);
	}
}
