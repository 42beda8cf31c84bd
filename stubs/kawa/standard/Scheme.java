package kawa.standard;

import java.util.Arrays;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's Scheme language, with its apply procedures.
 */
public class Scheme extends Language {
	private static final Scheme INSTANCE = new Scheme();

	/**
	 * (apply procedure list) applies the procedure to the list's elements.
	 */
	public static final Procedure apply = new Procedure() {
		@Override
		public Object applyN(Object[] args) throws Throwable {
			return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
		}
	};

	/**
	 * (procedure argument ...) applies the first argument to the others.
	 */
	public static final Procedure applyToArgs = new Procedure() {
		@Override
		public Object applyN(Object[] args) throws Throwable {
			return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
		}
	};

	public static Scheme getInstance() {
		return INSTANCE;
	}
}
