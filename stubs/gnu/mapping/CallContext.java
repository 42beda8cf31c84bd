package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Stand-in for Kawa's CallContext: the per-thread state of a call. A match method stores the
 * arguments it accepted in value1..value4, their count in pc, and the procedure in proc; consumer
 * takes the values that a module body writes out.
 */
public class CallContext {
	private static final ThreadLocal<CallContext> INSTANCE = ThreadLocal.withInitial(CallContext::new);

	public Consumer consumer;
	public Object value1, value2, value3, value4;
	public Procedure proc;
	public int pc;

	/**
	 * Gives this thread's context.
	 */
	public static CallContext getInstance() {
		return INSTANCE.get();
	}
}
