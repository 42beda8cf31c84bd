package gnu.lists;

/**
 * Stand-in for Kawa's Pair: one link of a list, holding an element (car) and the rest (cdr).
 */
public class Pair extends LList {
	private final Object car;
	Object cdr;

	Pair(Object car, Object cdr) {
		this.car = car;
		this.cdr = cdr;
	}

	public static Pair make(Object car, Object cdr) {
		return new Pair(car, cdr);
	}

	public Object getCar() {
		return car;
	}

	public Object getCdr() {
		return cdr;
	}
}
