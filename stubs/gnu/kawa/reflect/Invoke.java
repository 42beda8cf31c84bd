package gnu.kawa.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's Invoke, for make: (make type argument) makes an instance of the class
 * through its public constructor that takes that one argument.
 */
public class Invoke {
	/**
	 * Applied to a type (a Class, or a class name) and an argument, gives the new instance. What
	 * the constructor throws passes on as it is.
	 */
	public static final Procedure make = new Procedure() {
		@Override
		public Object applyN(Object[] args) throws Throwable {
			Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
			for (Constructor<?> constructor : type.getConstructors()) {
				Class<?>[] parameters = constructor.getParameterTypes();
				if (parameters.length == 1 && parameters[0].isInstance(args[1])) {
					try {
						return constructor.newInstance(args[1]);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				}
			}
			throw new NoSuchMethodException(type.getName() + "(" + args[1] + ")");
		}
	};
}
