package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * Stand-in for Kawa's ModuleMethod: one procedure of a {@link ModuleBody}, known to it by its
 * selector. numArgs holds the least number of arguments plus the most times 4096 (a negative
 * most: any number). A call is first checked by the module's match method, then run by its
 * apply method.
 */
public class ModuleMethod extends Procedure {
	private static final int WRONG_TYPE = 0xFFF40000;

	public int selector;
	final Object name;
	private final ModuleBody module;
	private final int numArgs;

	public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
		this.module = module;
		this.selector = selector;
		this.name = name;
		this.numArgs = numArgs;
	}

	@Override
	public Object applyN(Object[] args) throws Throwable {
		int least = numArgs & 0xFFF;
		int most = numArgs >> 12;
		int code = args.length < least || (most >= 0 && args.length > most) ? ModuleBody.NO_MATCH_WRONG_COUNT
				: module.matchN(this, args, CallContext.getInstance());
		if ((code & 0xFFFF0000) == WRONG_TYPE) {
			int argument = code & 0xFFFF;
			throw new WrongType(null, String.valueOf(name), argument, args[argument - 1]);
		}
		if (code != 0) {
			throw ModuleBody.wrongCount(this, args.length);
		}
		return module.applyN(this, args);
	}
}
