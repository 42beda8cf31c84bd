/*
 * Routes calls on the form's ModuleMethod objects back to Java methods of its Screen1 owner. The
 * Screen1 constructor builds each ModuleMethod with this frame and a selector number. For a call
 * with N arguments, matchN checks the argument types and stores the procedure, the arguments and
 * the argument count in the CallContext. applyN switches on the same selector, casts the arguments
 * and makes the call. Static targets (the property thunks, setAppSettings and nullValue) never
 * touch owner, but every other case needs owner to be set first.
 */
package valvadex.ai_technotezenas.ble_micropython_wb55;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1$frame extends ModuleBody {
	/**
	 * Form whose methods the instance cases call. The Screen1 constructor assigns it right after
	 * creating the frame, so an instance case run before that would fail with a
	 * NullPointerException.
	 */
	Screen1 owner;

	@Override
	public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
		// Selectors 18 to 46 are the zero-argument procedures. They must stay in step with the
		// selectors the Screen1 constructor gives each ModuleMethod; for example, 28 is
		// connect_mac$Click and 46 is BluetoothLE1$Connected.
		switch (moduleMethod.selector) {
			case 18: {
				// Returns Java null, which $define stores as the value of the *the-null-value*
				// global variable when it calls this thunk.
				return Screen1.nullValue();
			}
			case 19: {
				// $define is void, so the case reports Values.empty as the Scheme result.
				this.owner.$define();
				return Values.empty;
			}
			case 20: {
				return Screen1.setAppSettings();
			}
			case 21: {
				return this.owner.Screen1$Initialize();
			}
			case 22: {
				return Screen1.label1Repl();
			}
			case 23: {
				return Screen1.label1Text();
			}
			case 24: {
				return Screen1.macAddressRepl();
			}
			case 25: {
				return Screen1.macAddressText();
			}
			case 26: {
				return Screen1.connectMacRepl();
			}
			case 27: {
				return Screen1.connectMacText();
			}
			case 28: {
				// Event handlers run on the owner instance, while the text and property thunks
				// around them are static.
				return this.owner.connect_mac$Click();
			}
			case 29: {
				return Screen1.deconnexionBleRepl();
			}
			case 30: {
				return Screen1.deconnexionBleText();
			}
			case 31: {
				return this.owner.deconnexion_ble$Click();
			}
			case 32: {
				return Screen1.label2Repl();
			}
			case 33: {
				return Screen1.label2Text();
			}
			case 34: {
				return Screen1.statusConnexionRepl();
			}
			case 35: {
				return Screen1.statusConnexionText();
			}
			case 36: {
				return Screen1.ledOnRepl();
			}
			case 37: {
				return Screen1.ledOnText();
			}
			case 38: {
				return this.owner.LED_On$Click();
			}
			case 39: {
				return Screen1.ledOffRepl();
			}
			case 40: {
				return Screen1.ledOffText();
			}
			case 41: {
				return this.owner.LED_Off$Click();
			}
			case 42: {
				return Screen1.label3Repl();
			}
			case 43: {
				return Screen1.label3Text();
			}
			case 44: {
				return Screen1.switchStatusRepl();
			}
			case 45: {
				return Screen1.switchStatusText();
			}
			case 46: {
				return this.owner.BluetoothLE1$Connected();
			}
			// Any other selector goes to ModuleBody's default handling.
			default: {
				return super.apply0(moduleMethod);
			}
		}
	}

	@Override
	public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
		// Zero-argument calls need no type checks. The method is stored in proc, pc is set to the
		// argument count 0, and 0 is returned to accept the call.
		switch (moduleMethod.selector) {
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 46: {
				callContext.proc = moduleMethod;
				callContext.pc = 0;
				return 0;
			}
			default: {
				return super.match0(moduleMethod, callContext);
			}
		}
	}

	@Override
	public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
		// Single-argument selectors. Case 5 is the one-argument lookup, which answers FALSE for an
		// unbound name, and case 47 passes the failure reason to the ConnectionFailed handler.
		switch (moduleMethod.selector) {
			case 1: {
				return this.owner.getSimpleName(o);
			}
			case 2: {
				Bundle savedInstanceState;
				// A failed cast becomes a WrongType error naming the Scheme procedure and argument
				// 1 instead of a bare ClassCastException. A null argument passes the cast and
				// reaches onCreate as null.
				try {
					savedInstanceState = (Bundle) o;
				} catch (ClassCastException ex) {
					throw new WrongType(ex, "onCreate", 1, o);
				}
				this.owner.onCreate(savedInstanceState);
				return Values.empty;
			}
			case 3: {
				this.owner.androidLogForm(o);
				return Values.empty;
			}
			case 5: {
				Symbol symbol;
				try {
					symbol = (Symbol) o;
				} catch (ClassCastException ex) {
					throw new WrongType(ex, "lookup-in-form-environment", 1, o);
				}
				return this.owner.lookupInFormEnvironment(symbol);
			}
			case 7: {
				Symbol symbol;
				try {
					symbol = (Symbol) o;
				} catch (ClassCastException ex) {
					throw new WrongType(ex, "is-bound-in-form-environment", 1, o);
				}
				// The Java boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE instance,
				// so the result can be compared by identity, as the checks against Boolean.FALSE
				// elsewhere in this form do.
				return this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
			}
			case 12: {
				this.owner.addToFormDoAfterCreation(o);
				return Values.empty;
			}
			case 13: {
				this.owner.sendError(o);
				return Values.empty;
			}
			case 14: {
				this.owner.processException(o);
				return Values.empty;
			}
			case 47: {
				return this.owner.BluetoothLE1$ConnectionFailed(o);
			}
			default: {
				return super.apply1(moduleMethod, o);
			}
		}
	}

	@Override
	public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
		switch (moduleMethod.selector) {
			// These selectors accept any argument, so only the value, the procedure and pc = 1 are
			// stored.
			case 1:
			case 3:
			case 12:
			case 13:
			case 47: {
				callContext.value1 = o;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				return 0;
			}
			case 2: {
				// onCreate accepts null or a Bundle. Any other value is rejected with a non-zero
				// code before apply1 could fail on the cast.
				if (o != null && !(o instanceof Bundle)) {
					return -786431;
				}
				callContext.value1 = o;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				return 0;
			}
			case 5: {
				// The form-environment lookups are keyed by Symbol, so a string or any other value
				// is rejected here.
				if (!(o instanceof Symbol)) {
					return -786431;
				}
				callContext.value1 = o;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				return 0;
			}
			case 7: {
				if (!(o instanceof Symbol)) {
					return -786431;
				}
				callContext.value1 = o;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				return 0;
			}
			case 14: {
				callContext.value1 = o;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				return 0;
			}
			default: {
				return super.match1(moduleMethod, o, callContext);
			}
		}
	}

	@Override
	public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) throws Throwable {
		// Two-argument selectors. Cases 4 and 8 bind a name in the form or global-variable
		// environment, case 5 looks a name up with a default supplied by the caller, and cases 9,
		// 11 and 17 take untyped values.
		switch (moduleMethod.selector) {
			case 4: {
				Symbol symbol;
				try {
					symbol = (Symbol) o;
				} catch (ClassCastException ex) {
					throw new WrongType(ex, "add-to-form-environment", 1, o);
				}
				this.owner.addToFormEnvironment(symbol, o2);
				return Values.empty;
			}
			case 5: {
				Symbol symbol;
				try {
					symbol = (Symbol) o;
				} catch (ClassCastException ex) {
					throw new WrongType(ex, "lookup-in-form-environment", 1, o);
				}
				return this.owner.lookupInFormEnvironment(symbol, o2);
			}
			case 8: {
				Symbol symbol;
				try {
					symbol = (Symbol) o;
				} catch (ClassCastException ex) {
					throw new WrongType(ex, "add-to-global-var-environment", 1, o);
				}
				this.owner.addToGlobalVarEnvironment(symbol, o2);
				return Values.empty;
			}
			case 9: {
				this.owner.addToEvents(o, o2);
				return Values.empty;
			}
			case 11: {
				this.owner.addToGlobalVars(o, o2);
				return Values.empty;
			}
			case 17: {
				return this.owner.lookupHandler(o, o2);
			}
			default: {
				return super.apply2(moduleMethod, o, o2);
			}
		}
	}

	@Override
	public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
		switch (moduleMethod.selector) {
			case 4:
			case 5:
			case 8: {
				// Only the first argument, the name, is type-checked. The value in o2 may be
				// anything, including null.
				if (!(o instanceof Symbol)) {
					return -786431;
				}
				callContext.value1 = o;
				callContext.value2 = o2;
				callContext.proc = moduleMethod;
				callContext.pc = 2;
				return 0;
			}
			case 9:
			case 11:
			case 17: {
				callContext.value1 = o;
				callContext.value2 = o2;
				callContext.proc = moduleMethod;
				callContext.pc = 2;
				return 0;
			}
			default: {
				return super.match2(moduleMethod, o, o2, callContext);
			}
		}
	}

	@Override
	public Object apply3(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3)
			throws Throwable {
		// Selector 48 is the StringsReceived handler, which takes its three arguments in the order
		// the event supplies them.
		switch (moduleMethod.selector) {
			case 48: {
				return this.owner.BluetoothLE1$StringsReceived(o, o2, o3);
			}
			default: {
				return super.apply3(moduleMethod, o, o2, o3);
			}
		}
	}

	@Override
	public int match3(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3,
			final CallContext callContext) {
		switch (moduleMethod.selector) {
			case 48: {
				callContext.value1 = o;
				callContext.value2 = o2;
				callContext.value3 = o3;
				callContext.proc = moduleMethod;
				callContext.pc = 3;
				return 0;
			}
			default: {
				return super.match3(moduleMethod, o, o2, o3, callContext);
			}
		}
	}

	@Override
	public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3,
			final Object o4) throws Throwable {
		// Four-argument selectors. Case 10 queues a component description, and cases 15 and 16
		// deliver events from the component runtime to this form.
		switch (moduleMethod.selector) {
			case 10: {
				this.owner.addToComponents(o, o2, o3, o4);
				return Values.empty;
			}
			case 16: {
				Component component;
				try {
					component = (Component) o;
				} catch (ClassCastException ex) {
					throw new WrongType(ex, "dispatchGenericEvent", 1, o);
				}
				String eventName;
				try {
					eventName = (String) o2;
				} catch (ClassCastException ex) {
					throw new WrongType(ex, "dispatchGenericEvent", 2, o2);
				}
				// Any value other than Boolean.FALSE counts as true here, including null or a
				// non-boolean, following the Scheme rule that only #f is false.
				final boolean notAlreadyHandled = o3 != Boolean.FALSE;
				Object[] args;
				try {
					args = (Object[]) o4;
				} catch (ClassCastException ex) {
					throw new WrongType(ex, "dispatchGenericEvent", 4, o4);
				}
				this.owner.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
				return Values.empty;
			}
			case 15: {
				Component component;
				try {
					component = (Component) o;
				} catch (ClassCastException ex) {
					throw new WrongType(ex, "dispatchEvent", 1, o);
				}
				String componentName;
				try {
					componentName = (String) o2;
				} catch (ClassCastException ex) {
					throw new WrongType(ex, "dispatchEvent", 2, o2);
				}
				String eventName;
				try {
					eventName = (String) o3;
				} catch (ClassCastException ex) {
					throw new WrongType(ex, "dispatchEvent", 3, o3);
				}
				Object[] args;
				try {
					args = (Object[]) o4;
				} catch (ClassCastException ex) {
					throw new WrongType(ex, "dispatchEvent", 4, o4);
				}
				// dispatchEvent's boolean result is boxed so the caller can tell whether a handler
				// ran to completion.
				return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
			}
			default: {
				return super.apply4(moduleMethod, o, o2, o3, o4);
			}
		}
	}

	@Override
	public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3,
			final Object o4, final CallContext callContext) {
		switch (moduleMethod.selector) {
			// addToComponents takes four untyped values, so nothing is checked.
			case 10: {
				callContext.value1 = o;
				callContext.value2 = o2;
				callContext.value3 = o3;
				callContext.value4 = o4;
				callContext.proc = moduleMethod;
				callContext.pc = 4;
				return 0;
			}
			case 16: {
				// Only the component and the event name are checked. The flag is never cast, and
				// the array is cast only in apply4, so a wrong fourth argument surfaces there as
				// WrongType.
				if (!(o instanceof Component)) {
					return -786431;
				}
				callContext.value1 = o;
				if (!(o2 instanceof String)) {
					// A different non-zero code is returned for each argument position that fails,
					// rising by one per position.
					return -786430;
				}
				callContext.value2 = o2;
				callContext.value3 = o3;
				callContext.value4 = o4;
				callContext.proc = moduleMethod;
				callContext.pc = 4;
				return 0;
			}
			case 15: {
				// dispatchEvent checks all four arguments in order and stops at the first
				// mismatch. value1 to value3 may already be filled when a later argument fails.
				if (!(o instanceof Component)) {
					return -786431;
				}
				callContext.value1 = o;
				if (!(o2 instanceof String)) {
					return -786430;
				}
				callContext.value2 = o2;
				if (!(o3 instanceof String)) {
					return -786429;
				}
				callContext.value3 = o3;
				if (!(o4 instanceof Object[])) {
					return -786428;
				}
				callContext.value4 = o4;
				callContext.proc = moduleMethod;
				callContext.pc = 4;
				return 0;
			}
			default: {
				return super.match4(moduleMethod, o, o2, o3, o4, callContext);
			}
		}
	}
}
