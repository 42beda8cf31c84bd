package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Kawa's Procedure: something that can be applied to arguments. Each fixed-arity
 * apply goes to {@link #applyN}, which a procedure implements.
 */
public abstract class Procedure {
	private final Map<String, Object> properties = new HashMap<>();

	public Object apply0() throws Throwable {
		return applyN(new Object[0]);
	}

	public Object apply1(Object arg1) throws Throwable {
		return applyN(new Object[] { arg1 });
	}

	public Object apply2(Object arg1, Object arg2) throws Throwable {
		return applyN(new Object[] { arg1, arg2 });
	}

	public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
		return applyN(new Object[] { arg1, arg2, arg3 });
	}

	public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		return applyN(new Object[] { arg1, arg2, arg3, arg4 });
	}

	public abstract Object applyN(Object[] args) throws Throwable;

	/**
	 * Records a property of the procedure, such as its source location.
	 */
	public void setProperty(String key, Object value) {
		properties.put(key, value);
	}
}
