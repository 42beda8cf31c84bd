package gnu.kawa.functions;

/**
 * Stand-in for Kawa's Format, for the one directive used here: each ~A is replaced by the text of
 * the next argument.
 */
public class Format {
	public static String formatToString(int column, Object... args) {
		String[] parts = ((String) args[0]).split("~A", -1);
		StringBuilder out = new StringBuilder(parts[0]);
		for (int i = 1; i < parts.length; i++) {
			out.append(args[i]).append(parts[i]);
		}
		return out.toString();
	}
}
