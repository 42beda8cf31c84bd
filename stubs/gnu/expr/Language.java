package gnu.expr;

/**
 * Stand-in for Kawa's Language: the language whose rules a module runs under.
 */
public abstract class Language {
	private static Language defaults;

	/**
	 * Makes the language the one in force.
	 */
	public static void setDefaults(Language language) {
		defaults = language;
	}
}
