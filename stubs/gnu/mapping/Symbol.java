package gnu.mapping;

/**
 * Stand-in for Kawa's Symbol: a named key of an {@link Environment}. Its text is its name.
 */
public class Symbol {
	private final String name;

	public Symbol(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
