package gnu.lists;

/**
 * Stand-in for Kawa's PairWithPosition: a pair written at a place in a source file. The place
 * is not kept, since nothing here reports it.
 */
public class PairWithPosition extends Pair {
	private PairWithPosition(Object car, Object cdr) {
		super(car, cdr);
	}

	public static PairWithPosition make(Object car, Object cdr, String file, int position) {
		return new PairWithPosition(car, cdr);
	}
}
