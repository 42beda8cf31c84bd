package gnu.kawa.functions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's GetNamedPart: (object:name) gives a procedure that calls the object's
 * public method of that name.
 */
public class GetNamedPart {
	/**
	 * Applied to an object and a name, gives a procedure that calls the object's public method of
	 * that name taking as many arguments as it is given. What the method throws passes on as it
	 * is.
	 */
	public static final Procedure getNamedPart = new Procedure() {
		@Override
		public Object applyN(Object[] target) {
			Object object = target[0];
			String name = target[1].toString();
			return new Procedure() {
				@Override
				public Object applyN(Object[] args) throws Throwable {
					for (Method method : object.getClass().getMethods()) {
						if (method.getName().equals(name) && method.getParameterCount() == args.length) {
							try {
								return method.invoke(object, args);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
						}
					}
					throw new NoSuchMethodException(object.getClass().getName() + "." + name);
				}
			};
		}
	};
}
