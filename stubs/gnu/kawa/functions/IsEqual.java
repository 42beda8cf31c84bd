package gnu.kawa.functions;

import java.util.Objects;

/**
 * Stand-in for Kawa's IsEqual: Scheme's equal?, value equality.
 */
public class IsEqual {
	public static boolean apply(Object a, Object b) {
		return Objects.equals(a, b);
	}
}
