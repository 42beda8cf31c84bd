package com.google.youngandroid;

import java.util.ArrayList;
import java.util.List;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

/**
 * Stand-in for the blocks language's runtime module: finds components by name in the current
 * form's environment, coerces values to the types that the blocks give, and calls the components'
 * properties and methods. Running the module makes the active form the current one.
 */
public class runtime implements Runnable {
	/**
	 * FALSE in a built app; the live-preview companion sets it to run each step at once.
	 */
	public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
	public static Object $Stthis$Mnform$St;

	/**
	 * What a coercion gives for a value that does not have the type.
	 */
	private static final Object NOT_COERCIBLE = new Object();

	@Override
	public void run() {
		setThisForm();
	}

	public static void setThisForm() {
		$Stthis$Mnform$St = Form.getActiveForm();
	}

	public static void initRuntime() {
		setThisForm();
	}

	public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
			throws Throwable {
		Object coerced = coerce(value, type);
		if (coerced == NOT_COERCIBLE) {
			return signalRuntimeError("Property setter " + property + " was expecting a " + type + " but got "
					+ getDisplayRepresentation(value), "Problem with property setter");
		}
		return namedPart(component, property).apply1(coerced);
	}

	public static Object getProperty$1(Object component, Object property) throws Throwable {
		return sanitizeComponentData(namedPart(component, property).apply0());
	}

	/**
	 * Calls the component's method with each argument coerced to the type at its place in types.
	 */
	public static Object callComponentMethod(Object component, Object method, Object args, Object types)
			throws Throwable {
		List<?> argList = (LList) args;
		List<?> typeList = (LList) types;
		Object[] coerced = new Object[argList.size()];
		for (int i = 0; i < coerced.length; i++) {
			coerced[i] = coerce(argList.get(i), typeList.get(i));
			if (coerced[i] == NOT_COERCIBLE) {
				return signalRuntimeError("The method " + method + " cannot accept the arguments "
						+ getDisplayRepresentation(args), "Problem with method call");
			}
		}
		Object result = namedPart(component, method).applyN(coerced);
		return sanitizeComponentData(result);
	}

	/**
	 * Gives a java.util.List as a Scheme list of its sanitized elements, any other value as it is.
	 */
	public static Object sanitizeComponentData(Object data) {
		if (!(data instanceof List) || data instanceof LList) {
			return data;
		}
		List<Object> elements = new ArrayList<>();
		for (Object element : (List<?>) data) {
			elements.add(sanitizeComponentData(element));
		}
		return LList.makeList(elements.toArray(), 0);
	}

	public static Object signalRuntimeError(Object message, Object errorType) {
		throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
	}

	/**
	 * Gives the value's text as a text coercion writes it.
	 */
	public static Object getDisplayRepresentation(Object value) {
		Object text = coerceToText(value);
		return text == NOT_COERCIBLE ? String.valueOf(value) : text;
	}

	public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
		formEnvironment().put(name, value);
	}

	/**
	 * Makes a component in the named container at once, binds it in the current form under its
	 * name, then runs its property thunk unless that is FALSE.
	 */
	public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk)
			throws Throwable {
		Object component = Invoke.make.apply2(type, lookupComponent(containerName));
		SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
		addToCurrentFormEnvironment((Symbol) name, component);
		if (initThunk != Boolean.FALSE) {
			Scheme.applyToArgs.apply1(initThunk);
		}
		return component;
	}

	/**
	 * The procedure that calls the named component's public method of that name.
	 */
	private static Procedure namedPart(Object component, Object name) throws Throwable {
		return (Procedure) GetNamedPart.getNamedPart.apply2(lookupComponent(component), name);
	}

	private static Environment formEnvironment() throws Throwable {
		return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
	}

	/**
	 * Finds the component bound to the name in the current form; the form's own name gives the
	 * form while it is not bound yet.
	 */
	private static Object lookupComponent(Object name) throws Throwable {
		Environment environment = formEnvironment();
		if (environment.isBound((Symbol) name)) {
			return environment.get((Symbol) name);
		}
		if (name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
			return $Stthis$Mnform$St;
		}
		return signalRuntimeError("Cannot find the component: " + name, "Problem with application");
	}

	private static Object coerce(Object value, Object type) {
		switch (type.toString()) {
			case "text":
				return coerceToText(value);
			case "boolean":
				return value instanceof Boolean ? value : NOT_COERCIBLE;
			default:
				return value;
		}
	}

	/**
	 * Strings, numbers, booleans and symbols give their text; a list is written as JSON when the
	 * current form shows lists as JSON, else in Scheme's way.
	 */
	private static Object coerceToText(Object value) {
		if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
				|| value instanceof Symbol) {
			return value.toString();
		}
		if (!(value instanceof LList)) {
			return NOT_COERCIBLE;
		}
		boolean json = ((Form) $Stthis$Mnform$St).ShowListsAsJson();
		StringBuilder out = new StringBuilder(json ? "[" : "(");
		String separator = "";
		for (Object element : (LList) value) {
			out.append(separator);
			separator = json ? "," : " ";
			if (json && element instanceof CharSequence) {
				out.append('"').append(element.toString().replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
			} else {
				out.append(getDisplayRepresentation(element));
			}
		}
		return out.append(json ? "]" : ")").toString();
	}
}
