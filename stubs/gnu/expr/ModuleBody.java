package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's ModuleBody: the body of a compiled module, which runs its
 * {@link ModuleMethod}s by selector. A subclass overrides the match and apply methods for the
 * selectors it has; the ones here refuse every call with a wrong number of arguments.
 */
public abstract class ModuleBody {
	/**
	 * The code that a match method gives for a call with the wrong number of arguments.
	 */
	public static final int NO_MATCH_WRONG_COUNT = 0xFFF10000;

	public Object apply0(ModuleMethod method) throws Throwable {
		throw wrongCount(method, 0);
	}

	public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
		throw wrongCount(method, 1);
	}

	public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
		throw wrongCount(method, 2);
	}

	public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
		throw wrongCount(method, 3);
	}

	public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
			throws Throwable {
		throw wrongCount(method, 4);
	}

	/**
	 * Runs the method with the arguments through the apply method of their number.
	 */
	public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
		switch (args.length) {
			case 0:
				return apply0(method);
			case 1:
				return apply1(method, args[0]);
			case 2:
				return apply2(method, args[0], args[1]);
			case 3:
				return apply3(method, args[0], args[1], args[2]);
			case 4:
				return apply4(method, args[0], args[1], args[2], args[3]);
			default:
				throw wrongCount(method, args.length);
		}
	}

	public int match0(ModuleMethod method, CallContext context) {
		return NO_MATCH_WRONG_COUNT;
	}

	public int match1(ModuleMethod method, Object arg1, CallContext context) {
		return NO_MATCH_WRONG_COUNT;
	}

	public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
		return NO_MATCH_WRONG_COUNT;
	}

	public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext context) {
		return NO_MATCH_WRONG_COUNT;
	}

	public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4,
			CallContext context) {
		return NO_MATCH_WRONG_COUNT;
	}

	/**
	 * Checks the arguments through the match method of their number, and gives its code: 0 when
	 * the call is accepted.
	 */
	public int matchN(ModuleMethod method, Object[] args, CallContext context) {
		switch (args.length) {
			case 0:
				return match0(method, context);
			case 1:
				return match1(method, args[0], context);
			case 2:
				return match2(method, args[0], args[1], context);
			case 3:
				return match3(method, args[0], args[1], args[2], context);
			case 4:
				return match4(method, args[0], args[1], args[2], args[3], context);
			default:
				return NO_MATCH_WRONG_COUNT;
		}
	}

	/**
	 * Ends a module's run: gives the caller its consumer back, then passes on what the run threw,
	 * if anything, a checked exception wrapped.
	 */
	public static void runCleanup(CallContext context, Throwable thrown, Consumer saved) {
		context.consumer = saved;
		if (thrown instanceof RuntimeException) {
			throw (RuntimeException) thrown;
		}
		if (thrown instanceof Error) {
			throw (Error) thrown;
		}
		if (thrown != null) {
			throw new RuntimeException(thrown);
		}
	}

	static IllegalArgumentException wrongCount(ModuleMethod method, int count) {
		return new IllegalArgumentException(
				"call to '" + method.name + "' has the wrong number of arguments (" + count + ")");
	}
}
