/*
 * Defines the single screen of an App Inventor app that connects over Bluetooth LE to a device by
 * MAC address, sends the strings ON or OFF to it and shows the strings it sends back. run records
 * the form's settings, components and event handlers. When the YAIL runtime's REPL flag is set,
 * run applies them at once; otherwise it queues them in lists on the form. $define then calls run,
 * registers the queued events, creates each component by reflection, stores it both in its
 * same-named field and in the form environment, applies its property thunk and passes it to
 * callInitialize. Runtime events arrive through dispatchEvent, which finds the handler bound under
 * the component$Event symbol and applies it, while Screen1$frame maps the ModuleMethod objects
 * made in the constructor back to the Java methods here.
 */
package valvadex.ai_technotezenas.ble_micropython_wb55;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import edu.mit.appinventor.ble.BluetoothLE;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Holds two Kawa environments: one binds component and handler symbols, the other binds global
 * variables. It also holds four queues that run fills by prepending and $define reads later.
 */
public class Screen1 extends Form implements Runnable {
	public Environment form$Mnenvironment, global$Mnvar$Mnenvironment;
	public Symbol form$Mnname$Mnsymbol;
	/**
	 * Each queue is built by consing at the head, so the newest entry comes first. $define
	 * reverses the component, global-variable and do-after-creation queues before use, but walks
	 * the event queue as it stands.
	 */
	public LList events$Mnto$Mnregister, components$Mnto$Mncreate, global$Mnvars$Mnto$Mncreate, form$Mndo$Mnafter$Mncreation;
	/**
	 * Component fields stay null until $define creates the components and assigns them by field
	 * name, so each field name must equal its component symbol, for example mac_address.
	 */
	public Button connect_mac, deconnexion_ble, LED_Off, LED_On;
	public Label Label1, Label2, Label3, status_connexion, switch_status;
	public TextBox mac_address;
	public BluetoothLE BluetoothLE1;
	public Boolean $Stdebug$Mnform$St;
	/**
	 * Static reference to the current form. run clears it, and $define sets it once run has
	 * finished.
	 */
	public static Screen1 Screen1;
	/**
	 * Thunks invoked through Screen1$frame. Every constructor call replaces them with methods
	 * bound to the new instance's frame. The Repl versions are passed to addComponentWithinRepl,
	 * and the others are queued with addToComponents.
	 */
	static ModuleMethod nullValueThunk = null;
	static ModuleMethod label1ReplThunk = null;
	static ModuleMethod label1Thunk = null;
	static ModuleMethod macAddressReplThunk = null;
	static ModuleMethod macAddressThunk = null;
	static ModuleMethod connectMacReplThunk = null;
	static ModuleMethod connectMacThunk = null;
	static ModuleMethod deconnexionBleReplThunk = null;
	static ModuleMethod deconnexionBleThunk = null;
	static ModuleMethod label2ReplThunk = null;
	static ModuleMethod label2Thunk = null;
	static ModuleMethod statusConnexionReplThunk = null;
	static ModuleMethod statusConnexionThunk = null;
	static ModuleMethod ledOnReplThunk = null;
	static ModuleMethod ledOnThunk = null;
	static ModuleMethod ledOffReplThunk = null;
	static ModuleMethod ledOffThunk = null;
	static ModuleMethod label3ReplThunk = null;
	static ModuleMethod label3Thunk = null;
	static ModuleMethod switchStatusReplThunk = null;
	static ModuleMethod switchStatusThunk = null;
	static ModuleMethod appSettingsThunk = null;
	/**
	 * Shared symbols, strings and argument-type lists: component, property, event and method
	 * names, the class names used to create components, and the type lists used to coerce
	 * arguments of component calls.
	 */
	static final SimpleSymbol Lit82;
	static final SimpleSymbol Lit81;
	static final SimpleSymbol Lit80;
	static final SimpleSymbol Lit79;
	static final SimpleSymbol Lit78;
	static final SimpleSymbol Lit77;
	static final SimpleSymbol Lit76;
	static final SimpleSymbol Lit75;
	static final SimpleSymbol Lit74;
	static final SimpleSymbol Lit73;
	static final SimpleSymbol Lit72;
	static final SimpleSymbol Lit71;
	static final SimpleSymbol Lit70;
	static final SimpleSymbol Lit69;
	static final SimpleSymbol Lit68;
	static final SimpleSymbol Lit67;
	static final SimpleSymbol Lit66;
	static final SimpleSymbol Lit65;
	static final SimpleSymbol Lit64;
	static final SimpleSymbol Lit63;
	static final SimpleSymbol Lit62;
	static final SimpleSymbol Lit61;
	static final SimpleSymbol Lit60;
	static final SimpleSymbol Lit4;
	static final SimpleSymbol Lit6;
	static final PairWithPosition Lit59;
	static final SimpleSymbol Lit58;
	static final FString Lit57;
	static final FString Lit56;
	static final FString Lit55;
	static final SimpleSymbol Lit54;
	static final FString Lit53;
	static final FString Lit52;
	static final SimpleSymbol Lit51;
	static final FString Lit50;
	static final SimpleSymbol Lit49;
	static final PairWithPosition Lit48;
	static final FString Lit47;
	static final FString Lit46;
	static final SimpleSymbol Lit45;
	static final PairWithPosition Lit44;
	static final SimpleSymbol Lit43;
	static final FString Lit42;
	static final FString Lit41;
	static final FString Lit40;
	static final SimpleSymbol Lit39;
	static final FString Lit38;
	static final FString Lit37;
	static final SimpleSymbol Lit36;
	static final FString Lit35;
	static final SimpleSymbol Lit34;
	static final SimpleSymbol Lit33;
	static final FString Lit32;
	static final FString Lit31;
	static final SimpleSymbol Lit30;
	static final SimpleSymbol Lit29;
	static final PairWithPosition Lit28;
	static final SimpleSymbol Lit27;
	static final SimpleSymbol Lit26;
	static final FString Lit25;
	static final SimpleSymbol Lit24;
	static final FString Lit23;
	static final FString Lit22;
	static final SimpleSymbol Lit21;
	static final SimpleSymbol Lit20;
	static final FString Lit19;
	static final FString Lit18;
	static final SimpleSymbol Lit17;
	static final SimpleSymbol Lit16;
	static final FString Lit15;
	static final SimpleSymbol Lit14;
	static final SimpleSymbol Lit13;
	static final SimpleSymbol Lit12;
	static final SimpleSymbol Lit11;
	static final SimpleSymbol Lit10;
	static final SimpleSymbol Lit9;
	static final SimpleSymbol Lit8;
	static final SimpleSymbol Lit7;
	static final SimpleSymbol Lit5;
	static final SimpleSymbol Lit3;
	static final SimpleSymbol Lit2;
	static final SimpleSymbol Lit1;
	static final SimpleSymbol Lit0;
	/**
	 * Procedures exposed to Scheme, each built in the constructor with the frame and the selector
	 * that picks its case there.
	 */
	public final ModuleMethod get$Mnsimple$Mnname;
	public final ModuleMethod onCreate;
	public final ModuleMethod android$Mnlog$Mnform;
	public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
	public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnevents;
	public final ModuleMethod add$Mnto$Mncomponents;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
	public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
	public final ModuleMethod send$Mnerror;
	public final ModuleMethod process$Mnexception;
	public final ModuleMethod dispatchEvent;
	public final ModuleMethod dispatchGenericEvent;
	public final ModuleMethod lookup$Mnhandler;
	public final ModuleMethod $define;
	public final ModuleMethod Screen1$Initialize;
	public final ModuleMethod connect_mac$Click;
	public final ModuleMethod deconnexion_ble$Click;
	public final ModuleMethod LED_On$Click;
	public final ModuleMethod LED_Off$Click;
	public final ModuleMethod BluetoothLE1$Connected;
	public final ModuleMethod BluetoothLE1$ConnectionFailed;
	public final ModuleMethod BluetoothLE1$StringsReceived;

	static {
		// Builds every symbol, string and type list once, when the class loads. Any failure is
		// thrown on unchecked through rethrow.
		try {
			Lit82 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
			Lit81 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
			Lit80 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
			Lit79 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
			Lit78 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
			Lit77 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
			Lit76 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
			Lit75 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
			Lit74 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
			Lit73 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
			Lit72 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
			Lit71 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
			Lit70 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
			Lit69 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
			Lit68 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
			Lit67 = (SimpleSymbol) new SimpleSymbol("StringsReceived").readResolve();
			Lit66 = (SimpleSymbol) new SimpleSymbol("BluetoothLE1$StringsReceived").readResolve();
			Lit65 = (SimpleSymbol) new SimpleSymbol("$stringValues").readResolve();
			Lit64 = (SimpleSymbol) new SimpleSymbol("ConnectionFailed").readResolve();
			Lit63 = (SimpleSymbol) new SimpleSymbol("BluetoothLE1$ConnectionFailed").readResolve();
			Lit62 = (SimpleSymbol) new SimpleSymbol("$reason").readResolve();
			Lit61 = (SimpleSymbol) new SimpleSymbol("Connected").readResolve();
			Lit60 = (SimpleSymbol) new SimpleSymbol("BluetoothLE1$Connected").readResolve();
			Lit4 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
			Lit6 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
			// Argument types for RegisterForStrings: text, text and boolean, one for each value
			// passed in BluetoothLE1$Connected.
			Lit59 = PairWithPosition.make(Lit4, PairWithPosition.make(Lit4,
					PairWithPosition.make(Lit6, LList.Empty,
							"/tmp/1609348239998_0.6845638466342754-0/youngandroidproject/../src/valvadex/ai_example_user/ble_micropython_wb55/Screen1.yail",
							426480),
					"/tmp/1609348239998_0.6845638466342754-0/youngandroidproject/../src/valvadex/ai_example_user/ble_micropython_wb55/Screen1.yail",
					426475),
					"/tmp/1609348239998_0.6845638466342754-0/youngandroidproject/../src/valvadex/ai_example_user/ble_micropython_wb55/Screen1.yail",
					426469);
			Lit58 = (SimpleSymbol) new SimpleSymbol("RegisterForStrings").readResolve();
			Lit57 = new FString("edu.mit.appinventor.ble.BluetoothLE");
			Lit56 = new FString("edu.mit.appinventor.ble.BluetoothLE");
			Lit55 = new FString("com.google.appinventor.components.runtime.Label");
			Lit54 = (SimpleSymbol) new SimpleSymbol("switch_status").readResolve();
			Lit53 = new FString("com.google.appinventor.components.runtime.Label");
			Lit52 = new FString("com.google.appinventor.components.runtime.Label");
			Lit51 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
			Lit50 = new FString("com.google.appinventor.components.runtime.Label");
			Lit49 = (SimpleSymbol) new SimpleSymbol("LED_Off$Click").readResolve();
			// Argument types for the LED_Off WriteStrings call: text, text, boolean and any.
			Lit48 = PairWithPosition.make(Lit4,
					PairWithPosition.make(Lit4,
							PairWithPosition.make(Lit6,
									PairWithPosition.make(Lit82, LList.Empty,
											"/tmp/1609348239998_0.6845638466342754-0/youngandroidproject/../src/valvadex/ai_example_user/ble_micropython_wb55/Screen1.yail",
											340155),
									"/tmp/1609348239998_0.6845638466342754-0/youngandroidproject/../src/valvadex/ai_example_user/ble_micropython_wb55/Screen1.yail",
									340147),
							"/tmp/1609348239998_0.6845638466342754-0/youngandroidproject/../src/valvadex/ai_example_user/ble_micropython_wb55/Screen1.yail",
							340142),
					"/tmp/1609348239998_0.6845638466342754-0/youngandroidproject/../src/valvadex/ai_example_user/ble_micropython_wb55/Screen1.yail",
					340136);
			Lit47 = new FString("com.google.appinventor.components.runtime.Button");
			Lit46 = new FString("com.google.appinventor.components.runtime.Button");
			Lit45 = (SimpleSymbol) new SimpleSymbol("LED_On$Click").readResolve();
			// The same four argument types for the LED_On WriteStrings call.
			Lit44 = PairWithPosition.make(Lit4,
					PairWithPosition.make(Lit4,
							PairWithPosition.make(Lit6,
									PairWithPosition.make(Lit82, LList.Empty,
											"/tmp/1609348239998_0.6845638466342754-0/youngandroidproject/../src/valvadex/ai_example_user/ble_micropython_wb55/Screen1.yail",
											303290),
									"/tmp/1609348239998_0.6845638466342754-0/youngandroidproject/../src/valvadex/ai_example_user/ble_micropython_wb55/Screen1.yail",
									303282),
							"/tmp/1609348239998_0.6845638466342754-0/youngandroidproject/../src/valvadex/ai_example_user/ble_micropython_wb55/Screen1.yail",
							303277),
					"/tmp/1609348239998_0.6845638466342754-0/youngandroidproject/../src/valvadex/ai_example_user/ble_micropython_wb55/Screen1.yail",
					303271);
			Lit43 = (SimpleSymbol) new SimpleSymbol("WriteStrings").readResolve();
			Lit42 = new FString("com.google.appinventor.components.runtime.Button");
			Lit41 = new FString("com.google.appinventor.components.runtime.Button");
			Lit40 = new FString("com.google.appinventor.components.runtime.Label");
			Lit39 = (SimpleSymbol) new SimpleSymbol("status_connexion").readResolve();
			Lit38 = new FString("com.google.appinventor.components.runtime.Label");
			Lit37 = new FString("com.google.appinventor.components.runtime.Label");
			Lit36 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
			Lit35 = new FString("com.google.appinventor.components.runtime.Label");
			Lit34 = (SimpleSymbol) new SimpleSymbol("deconnexion_ble$Click").readResolve();
			Lit33 = (SimpleSymbol) new SimpleSymbol("Disconnect").readResolve();
			Lit32 = new FString("com.google.appinventor.components.runtime.Button");
			Lit31 = new FString("com.google.appinventor.components.runtime.Button");
			Lit30 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
			Lit29 = (SimpleSymbol) new SimpleSymbol("connect_mac$Click").readResolve();
			// A single text argument type for ConnectWithAddress.
			Lit28 = PairWithPosition.make(Lit4, LList.Empty,
					"/tmp/1609348239998_0.6845638466342754-0/youngandroidproject/../src/valvadex/ai_example_user/ble_micropython_wb55/Screen1.yail",
					172150);
			Lit27 = (SimpleSymbol) new SimpleSymbol("ConnectWithAddress").readResolve();
			Lit26 = (SimpleSymbol) new SimpleSymbol("BluetoothLE1").readResolve();
			Lit25 = new FString("com.google.appinventor.components.runtime.Button");
			Lit24 = (SimpleSymbol) new SimpleSymbol("connect_mac").readResolve();
			Lit23 = new FString("com.google.appinventor.components.runtime.Button");
			Lit22 = new FString("com.google.appinventor.components.runtime.TextBox");
			Lit21 = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
			Lit20 = (SimpleSymbol) new SimpleSymbol("mac_address").readResolve();
			Lit19 = new FString("com.google.appinventor.components.runtime.TextBox");
			Lit18 = new FString("com.google.appinventor.components.runtime.Label");
			Lit17 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
			Lit16 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
			Lit15 = new FString("com.google.appinventor.components.runtime.Label");
			Lit14 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
			Lit13 = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
			Lit12 = (SimpleSymbol) new SimpleSymbol("deconnexion_ble").readResolve();
			Lit11 = (SimpleSymbol) new SimpleSymbol("LED_Off").readResolve();
			Lit10 = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
			Lit9 = (SimpleSymbol) new SimpleSymbol("LED_On").readResolve();
			Lit8 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
			Lit7 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
			Lit5 = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
			Lit3 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
			Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
			Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
			Lit0 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public void run() {
		// Values written by run(ctx) go to VoidConsumer and are dropped. The saved consumer and
		// any caught exception are handed to runCleanup.
		CallContext $ctx = CallContext.getInstance();
		Consumer $result = $ctx.consumer;
		$ctx.consumer = VoidConsumer.instance;
		{
			Throwable exception = null;
			try {
				run($ctx);
			} catch (java.lang.Throwable ex) {
				exception = ex;
			}
			ModuleBody.runCleanup($ctx, exception, $result);
		}
	}

	/**
	 * Builds the form's definition in one of two modes, picked by the runtime's REPL flag. When
	 * the flag is set, properties, components and handlers are applied immediately through the
	 * runtime. When it is clear, they are queued on this form for $define to process.
	 */
	public final void run(CallContext $ctx) throws Throwable {
		Consumer $result = $ctx.consumer;
		// The YAIL runtime module is loaded and run before the form's own definitions.
		Object runtimeModule = require.find("com.google.youngandroid.runtime");
		Runnable runnable;
		try {
			runnable = (Runnable) runtimeModule;
		} catch (ClassCastException e) {
			throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
		}
		runnable.run();
		// The debug flag is off. stringAppend on the form name gives Screen1-global-vars as the
		// name of the global-variable environment.
		this.$Stdebug$Mnform$St = Boolean.FALSE;
		this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
		FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
		this.global$Mnvar$Mnenvironment = Environment.make(
				globalVarsName == null ? null : globalVarsName.toString());
		// The static reference stays cleared until $define finishes, and all four queues start out
		// empty.
		Screen1 = null;
		this.form$Mnname$Mnsymbol = Lit0;
		this.events$Mnto$Mnregister = LList.Empty;
		this.components$Mnto$Mncreate = LList.Empty;
		this.global$Mnvars$Mnto$Mncreate = LList.Empty;
		this.form$Mndo$Mnafter$Mncreation = LList.Empty;
		Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
		Runnable runnable2;
		try {
			runnable2 = (Runnable) runtimeModule2;
		} catch (ClassCastException e) {
			throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
		}
		runnable2.run();
		// In REPL mode the app settings are set right away. Otherwise they are wrapped in a
		// Promise over appSettingsThunk, which $define forces before any component is created.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.setAndCoerceProperty$Ex(Lit0, Lit3, "ble_micropython", Lit4);
			runtime.setAndCoerceProperty$Ex(Lit0, Lit5, Boolean.TRUE, Lit6);
			runtime.setAndCoerceProperty$Ex(Lit0, Lit7, "Responsive", Lit4);
			Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit8,
					"BLE Micropython (connected LED)", Lit4), $result);
		} else {
			this.addToFormDoAfterCreation(new Promise(appSettingsThunk));
		}
		// Each handler is bound under its component$Event symbol, here Screen1$Initialize. Its
		// event is then either registered for delegation at once or queued as a (component .
		// event) pair for $define.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(Lit13, this.Screen1$Initialize);
		} else {
			this.addToFormEnvironment(Lit13, this.Screen1$Initialize);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"Screen1", "Initialize");
		} else {
			this.addToEvents(Lit0, Lit14);
		}
		// Each component entry records container Screen1 (Lit0), the class name, the component
		// symbol and the thunk that sets its design-time properties. The field is nulled because
		// the object exists only after the component is created.
		this.Label1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit15, Lit16, label1ReplThunk), $result);
		} else {
			this.addToComponents(Lit0, Lit18, Lit16, label1Thunk);
		}
		this.mac_address = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit19, Lit20, macAddressReplThunk), $result);
		} else {
			this.addToComponents(Lit0, Lit22, Lit20, macAddressThunk);
		}
		this.connect_mac = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit23, Lit24, connectMacReplThunk), $result);
		} else {
			this.addToComponents(Lit0, Lit25, Lit24, connectMacThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(Lit29, this.connect_mac$Click);
		} else {
			this.addToFormEnvironment(Lit29, this.connect_mac$Click);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"connect_mac", "Click");
		} else {
			this.addToEvents(Lit24, Lit30);
		}
		this.deconnexion_ble = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit31, Lit12, deconnexionBleReplThunk), $result);
		} else {
			this.addToComponents(Lit0, Lit32, Lit12, deconnexionBleThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(Lit34, this.deconnexion_ble$Click);
		} else {
			this.addToFormEnvironment(Lit34, this.deconnexion_ble$Click);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"deconnexion_ble", "Click");
		} else {
			this.addToEvents(Lit12, Lit30);
		}
		this.Label2 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit35, Lit36, label2ReplThunk), $result);
		} else {
			this.addToComponents(Lit0, Lit37, Lit36, label2Thunk);
		}
		this.status_connexion = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit38, Lit39, statusConnexionReplThunk), $result);
		} else {
			this.addToComponents(Lit0, Lit40, Lit39, statusConnexionThunk);
		}
		this.LED_On = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit41, Lit9, ledOnReplThunk), $result);
		} else {
			this.addToComponents(Lit0, Lit42, Lit9, ledOnThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(Lit45, this.LED_On$Click);
		} else {
			this.addToFormEnvironment(Lit45, this.LED_On$Click);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"LED_On", "Click");
		} else {
			this.addToEvents(Lit9, Lit30);
		}
		this.LED_Off = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit46, Lit11, ledOffReplThunk), $result);
		} else {
			this.addToComponents(Lit0, Lit47, Lit11, ledOffThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(Lit49, this.LED_Off$Click);
		} else {
			this.addToFormEnvironment(Lit49, this.LED_Off$Click);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"LED_Off", "Click");
		} else {
			this.addToEvents(Lit11, Lit30);
		}
		this.Label3 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit50, Lit51, label3ReplThunk), $result);
		} else {
			this.addToComponents(Lit0, Lit52, Lit51, label3Thunk);
		}
		this.switch_status = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit53, Lit54, switchStatusReplThunk), $result);
		} else {
			this.addToComponents(Lit0, Lit55, Lit54, switchStatusThunk);
		}
		// BluetoothLE1 is queued with FALSE in place of a property thunk. $define therefore skips
		// its property step but still creates it and passes it to callInitialize.
		this.BluetoothLE1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit56, Lit26, Boolean.FALSE), $result);
		} else {
			this.addToComponents(Lit0, Lit57, Lit26, Boolean.FALSE);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(Lit60, this.BluetoothLE1$Connected);
		} else {
			this.addToFormEnvironment(Lit60, this.BluetoothLE1$Connected);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"BluetoothLE1", "Connected");
		} else {
			this.addToEvents(Lit26, Lit61);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(Lit63, this.BluetoothLE1$ConnectionFailed);
		} else {
			this.addToFormEnvironment(Lit63, this.BluetoothLE1$ConnectionFailed);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"BluetoothLE1", "ConnectionFailed");
		} else {
			this.addToEvents(Lit26, Lit64);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(Lit66, this.BluetoothLE1$StringsReceived);
		} else {
			this.addToFormEnvironment(Lit66, this.BluetoothLE1$StringsReceived);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"BluetoothLE1", "StringsReceived");
		} else {
			this.addToEvents(Lit26, Lit67);
		}
		runtime.initRuntime();
	}

	/**
	 * Sets AppName, ShowListsAsJson, Sizing and Title on Screen1 and returns the result of the
	 * last call. Outside the REPL it runs when $define forces its Promise.
	 */
	static Object setAppSettings() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Lit0, Lit3, "ble_micropython", Lit4);
		runtime.setAndCoerceProperty$Ex(Lit0, Lit5, Boolean.TRUE, Lit6);
		runtime.setAndCoerceProperty$Ex(Lit0, Lit7, "Responsive", Lit4);
		return runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "BLE Micropython (connected LED)", Lit4);
	}

	/**
	 * Hides LED_On, LED_Off and deconnexion_ble when the screen starts. They stay hidden until
	 * BluetoothLE1$Connected shows them.
	 */
	public Object Screen1$Initialize() throws Throwable {
		runtime.setThisForm();
		runtime.setAndCoerceProperty$Ex(Lit9, Lit10, Boolean.FALSE, Lit6);
		runtime.setAndCoerceProperty$Ex(Lit11, Lit10, Boolean.FALSE, Lit6);
		return runtime.setAndCoerceProperty$Ex(Lit12, Lit10, Boolean.FALSE, Lit6);
	}

	/**
	 * The Repl and non-Repl thunks set the same value. The Repl one goes to
	 * addComponentWithinRepl, and the other runs in the property step of $define.
	 */
	static Object label1Repl() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Lit16, Lit17, "MAC address Target BLE=", Lit4);
	}

	static Object label1Text() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Lit16, Lit17, "MAC address Target BLE=", Lit4);
	}

	/**
	 * Sets the hint and a default address text, which connect_mac$Click reads as the target
	 * address.
	 */
	static Object macAddressRepl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Lit20, Lit21, "Nucance pour Zone_de_texte1", Lit4);
		return runtime.setAndCoerceProperty$Ex(Lit20, Lit17, "02:00:00:00:00:01", Lit4);
	}

	static Object macAddressText() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Lit20, Lit21, "Nucance pour Zone_de_texte1", Lit4);
		return runtime.setAndCoerceProperty$Ex(Lit20, Lit17, "02:00:00:00:00:01", Lit4);
	}

	static Object connectMacRepl() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Lit24, Lit17, "Connect BLE to MAC", Lit4);
	}

	static Object connectMacText() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Lit24, Lit17, "Connect BLE to MAC", Lit4);
	}

	/**
	 * Reads mac_address.Text at click time and passes it unchanged as the only argument to
	 * BluetoothLE1.ConnectWithAddress, coerced to text as Lit28 declares.
	 */
	public Object connect_mac$Click() throws Throwable {
		runtime.setThisForm();
		return runtime.callComponentMethod(Lit26, Lit27, LList.list1(runtime.getProperty$1(Lit20, Lit17)), Lit28);
	}

	static Object deconnexionBleRepl() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Lit12, Lit17, "Disconnect", Lit4);
	}

	static Object deconnexionBleText() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Lit12, Lit17, "Disconnect", Lit4);
	}

	/**
	 * Disconnects, then shows connect_mac again and hides deconnexion_ble. The LED buttons keep
	 * their current visibility.
	 */
	public Object deconnexion_ble$Click() throws Throwable {
		runtime.setThisForm();
		runtime.callComponentMethod(Lit26, Lit33, LList.Empty, LList.Empty);
		runtime.setAndCoerceProperty$Ex(Lit24, Lit10, Boolean.TRUE, Lit6);
		return runtime.setAndCoerceProperty$Ex(Lit12, Lit10, Boolean.FALSE, Lit6);
	}

	static Object label2Repl() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Lit36, Lit17, "Status connexion", Lit4);
	}

	static Object label2Text() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Lit36, Lit17, "Status connexion", Lit4);
	}

	static Object statusConnexionRepl() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Lit39, Lit17, "No connexion to BLE", Lit4);
	}

	static Object statusConnexionText() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Lit39, Lit17, "No connexion to BLE", Lit4);
	}

	static Object ledOnRepl() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Lit9, Lit17, "LED On", Lit4);
	}

	static Object ledOnText() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Lit9, Lit17, "LED On", Lit4);
	}

	/**
	 * Sends ON through WriteStrings, with the two UUID strings and FALSE as the first three
	 * arguments, coerced by Lit44 to text, text, boolean and any. LED_Off$Click differs only in
	 * sending OFF and using Lit48.
	 */
	public Object LED_On$Click() throws Throwable {
		runtime.setThisForm();
		return runtime.callComponentMethod(Lit26, Lit43,
				LList.list4("6E400001-B5A3-F393-E0A9-E50E24DCCA9E", "6E400002-B5A3-F393-E0A9-E50E24DCCA9E",
						Boolean.FALSE, "ON"),
				Lit44);
	}

	static Object ledOffRepl() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Lit11, Lit17, "LED Off", Lit4);
	}

	static Object ledOffText() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Lit11, Lit17, "LED Off", Lit4);
	}

	public Object LED_Off$Click() throws Throwable {
		runtime.setThisForm();
		return runtime.callComponentMethod(Lit26, Lit43,
				LList.list4("6E400001-B5A3-F393-E0A9-E50E24DCCA9E", "6E400002-B5A3-F393-E0A9-E50E24DCCA9E",
						Boolean.FALSE, "OFF"),
				Lit48);
	}

	static Object label3Repl() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Lit51, Lit17, "Switch Status", Lit4);
	}

	static Object label3Text() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Lit51, Lit17, "Switch Status", Lit4);
	}

	static Object switchStatusRepl() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Lit54, Lit17, "No status!", Lit4);
	}

	static Object switchStatusText() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Lit54, Lit17, "No status!", Lit4);
	}

	/**
	 * Runs once the connection is reported. It updates the status label, shows LED_On, LED_Off and
	 * deconnexion_ble, and hides connect_mac. It then calls RegisterForStrings with the first
	 * UUID, a third UUID and FALSE.
	 */
	public Object BluetoothLE1$Connected() throws Throwable {
		runtime.setThisForm();
		runtime.setAndCoerceProperty$Ex(Lit39, Lit17, "Connected to BLE Target!", Lit4);
		runtime.setAndCoerceProperty$Ex(Lit9, Lit10, Boolean.TRUE, Lit6);
		runtime.setAndCoerceProperty$Ex(Lit11, Lit10, Boolean.TRUE, Lit6);
		runtime.setAndCoerceProperty$Ex(Lit12, Lit10, Boolean.TRUE, Lit6);
		runtime.setAndCoerceProperty$Ex(Lit24, Lit10, Boolean.FALSE, Lit6);
		return runtime.callComponentMethod(Lit26, Lit58,
				LList.list3("6E400001-B5A3-F393-E0A9-E50E24DCCA9E", "6E400003-B5A3-F393-E0A9-E50E24DCCA9E",
						Boolean.FALSE),
				Lit59);
	}

	/**
	 * The sanitized reason becomes status_connexion.Text, replacing the idle or connected message.
	 */
	public Object BluetoothLE1$ConnectionFailed(Object reason) throws Throwable {
		Object sanitized = runtime.sanitizeComponentData(reason);
		runtime.setThisForm();
		return runtime.setAndCoerceProperty$Ex(Lit39, Lit17,
				(sanitized instanceof Package) ? runtime.signalRuntimeError(
						strings.stringAppend("The variable ",
								runtime.getDisplayRepresentation(Lit62), " is not bound in the current context"),
						"Unbound Variable") : sanitized, Lit4);
	}

	/**
	 * Only the sanitized received values are shown. They are written to switch_status.Text and
	 * coerced to text by setAndCoerceProperty$Ex.
	 */
	public Object BluetoothLE1$StringsReceived(Object serviceUUID, Object charUUID, Object stringValues) throws Throwable {
		runtime.sanitizeComponentData(serviceUUID);
		runtime.sanitizeComponentData(charUUID);
		Object sanitized = runtime.sanitizeComponentData(stringValues);
		runtime.setThisForm();
		return runtime.setAndCoerceProperty$Ex(Lit54, Lit17,
				(sanitized instanceof Package) ? runtime.signalRuntimeError(
						strings.stringAppend("The variable ",
								runtime.getDisplayRepresentation(Lit65), " is not bound in the current context"),
						"Unbound Variable") : sanitized, Lit4);
	}

	/**
	 * A null component throws NullPointerException. For a Button this returns Button, which
	 * dispatchGenericEvent uses to build names such as any$Button$Click.
	 */
	public String getSimpleName(Object component) {
		return component.getClass().getSimpleName();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		AppInventorCompatActivity.setClassicModeFromYail(true);
		super.onCreate(savedInstanceState);
	}

	/**
	 * Does nothing with the message, so the log strings built by the environment helpers are
	 * discarded.
	 */
	public void androidLogForm(Object message) {
	}

	/**
	 * Binds or rebinds the name in the form environment. A later put for the same symbol replaces
	 * the earlier value.
	 */
	public void addToFormEnvironment(Symbol name, Object value) {
		this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name,
				this.form$Mnenvironment, value));
		this.form$Mnenvironment.put(name, value);
	}

	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		// Falls back to the default when there is no environment or no binding for the name.
		boolean bound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name);
		return bound ? this.form$Mnenvironment.get(name) : defaultValue;
	}

	/**
	 * Unlike the lookup, this reads form$Mnenvironment directly, so run must already have created
	 * the environment.
	 */
	public boolean isBoundInFormEnvironment(Symbol symbol) {
		return this.form$Mnenvironment.isBound(symbol);
	}

	public void addToGlobalVarEnvironment(Symbol name, Object value) {
		this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name,
				this.global$Mnvar$Mnenvironment, value));
		this.global$Mnvar$Mnenvironment.put(name, value);
	}

	/**
	 * Prepends a (component . event) pair. $define walks this list without reversing it, so events
	 * register newest first.
	 */
	public void addToEvents(Object component, Object event) {
		this.events$Mnto$Mnregister = lists.cons(lists.cons(component, event),
				this.events$Mnto$Mnregister);
	}

	/**
	 * Prepends a four-element list (container, type, name, init thunk). $define reverses the queue
	 * so components are created in declaration order, which matters when a container has to exist
	 * before the components inside it.
	 */
	public void addToComponents(
			Object containerName, Object componentType, Object componentName, Object initThunk) {
		this.components$Mnto$Mncreate = lists.cons(
				LList.list4(containerName, componentType, componentName,
						initThunk),
				this.components$Mnto$Mncreate);
	}

	/**
	 * Prepends a (var thunk) pair. $define calls the thunk only after every component has been
	 * created.
	 */
	public void addToGlobalVars(Object var, Object valueThunk) {
		this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk),
				this.global$Mnvars$Mnto$Mncreate);
	}

	/**
	 * Prepends a Promise. $define reverses the queue and forces each entry before creating any
	 * component.
	 */
	public void addToFormDoAfterCreation(Object thunk) {
		this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
	}

	/**
	 * Forwards the error's string form to RetValManager. A null error is passed on as null.
	 */
	public void sendError(Object error) {
		RetValManager.sendError(error == null ? null : error.toString());
	}

	/**
	 * Gets the message by calling getMessage on the exception through Scheme named-part lookup. It
	 * then shows a RuntimeErrorAlert titled with the YAIL error type, or Runtime Error for any
	 * other exception, with End Application as the button text. Anything thrown along the way
	 * escapes unchecked through rethrow.
	 */
	public void processException(Object exception) {
		try {
			Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, Lit1));
			RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
					(exception instanceof YailRuntimeError) ? ((YailRuntimeError) exception).getErrorType()
							: "Runtime Error",
					"End Application");
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Runs the handler only when componentName is bound in the form environment to this very
	 * component object, and returns true only if the handler finishes without throwing. For
	 * example, a click on connect_mac finds the symbol connect_mac bound by $define to that
	 * Button, so lookupHandler returns connect_mac$Click, which is applied to the event arguments.
	 */
	@Override
	public boolean dispatchEvent(Component component, String componentName, String eventName,
			Object[] args) {
		SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
		// If the name is not bound to any component on this form, the event is unregistered for
		// this form and false is returned.
		if (this.isBoundInFormEnvironment(componentSymbol)) {
			if (this.lookupInFormEnvironment(componentSymbol) == component) {
				Object handler = this.lookupHandler(componentName, eventName);
				try {
					Scheme.apply.apply2(handler, LList.makeList(args, 0));
					return true;
				} catch (PermissionException permissionException) {
					permissionException.printStackTrace();
					boolean isForm = this == component;
					if (!isForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
						this.PermissionDenied(component, eventName,
								permissionException.getPermissionNeeded());
					} else {
						this.processException(permissionException);
					}
				} catch (Throwable t) {
					this.androidLogForm(t.getMessage());
					t.printStackTrace();
					this.processException(t);
				}
			}
			return false;
		}
		EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
		return false;
	}

	/**
	 * Looks up a generic handler named any$, then the class simple name, then $, then the event
	 * name, for example any$Button$Click. The handler is applied to the component, the
	 * notAlreadyHandled flag and the event's own arguments, in that order.
	 */
	@Override
	public void dispatchGenericEvent(Component component, String eventName,
			boolean notAlreadyHandled, Object[] args) {
		SimpleSymbol handlerSymbol = misc.string$To$Symbol(
				strings.stringAppend("any$", this.getSimpleName(component), "$", eventName));
		Object handler = this.lookupInFormEnvironment(handlerSymbol);
		// When no such handler is bound, the lookup returns its FALSE default and the event is
		// ignored.
		if (handler == Boolean.FALSE) {
			return;
		}
		try {
			Scheme.apply.apply2(handler,
					lists.cons(component,
							lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
		} catch (PermissionException permissionException) {
			permissionException.printStackTrace();
			boolean isForm = this == component;
			if (!isForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
				this.PermissionDenied(component, eventName,
						permissionException.getPermissionNeeded());
			} else {
				this.processException(permissionException);
			}
		} catch (Throwable t) {
			this.androidLogForm(t.getMessage());
			t.printStackTrace();
			this.processException(t);
		}
	}

	/**
	 * Builds the full event name from the string forms of both values, passing a null part as
	 * null, and looks that name up. run binds handlers under symbols such as connect_mac$Click,
	 * and the lookup returns FALSE when nothing is bound.
	 */
	public Object lookupHandler(Object componentName, Object eventName) {
		return this.lookupInFormEnvironment(misc.string$To$Symbol(
				EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(),
						eventName == null ? null : eventName.toString())));
	}

	@Override
	public void $define() {
		try {
			Language.setDefaults(Scheme.getInstance());
			// A failure in run is reported through processException but does not stop the rest of
			// $define.
			try {
				this.run();
			} catch (Exception ex) {
				this.androidLogForm(ex.getMessage());
				this.processException(ex);
			}
			// Every component names Screen1 as its container, so the form must be bound under that
			// symbol before the creation loop looks it up.
			Screen1 = this;
			this.addToFormEnvironment(Lit0, this);
			// Registers each queued (component . event) pair with EventDispatcher, passing both
			// symbols as strings.
			Object l = this.events$Mnto$Mnregister;
			while (l != LList.Empty) {
				Pair pair;
				try {
					pair = (Pair) l;
				} catch (ClassCastException cce) {
					throw new WrongType(cce, "arg0", -2, l);
				}
				Object eventInfo = pair.getCar();
				Object componentName = lists.car.apply1(eventInfo);
				String componentString = componentName == null ? null : componentName.toString();
				Object eventName = lists.cdr.apply1(eventInfo);
				EventDispatcher.registerEventForDelegation(this, componentString,
						eventName == null ? null : eventName.toString());
				l = pair.getCdr();
			}
			try {
				// Reversed once and then walked three times below: to create the components, to
				// apply their property thunks and to initialize them.
				LList components = lists.reverse(this.components$Mnto$Mncreate);
				// *the-null-value* is queued at the head, so after reversal it is evaluated after
				// any global variables queued earlier.
				this.addToGlobalVars(Lit2, nullValueThunk);
				// Forces each queued Promise. Outside the REPL this is where setAppSettings runs.
				l = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
				while (l != LList.Empty) {
					Pair pair;
					try {
						pair = (Pair) l;
					} catch (ClassCastException cce) {
						throw new WrongType(cce, "arg0", -2, l);
					}
					misc.force(pair.getCar());
					l = pair.getCdr();
				}
				// Create every component and store it in its field and in the form environment.
				l = components;
				while (l != LList.Empty) {
					Pair pair;
					try {
						pair = (Pair) l;
					} catch (ClassCastException cce) {
						throw new WrongType(cce, "arg0", -2, l);
					}
					Object componentInfo = pair.getCar();
					// Each entry is laid out as (container type name thunk): car gives the
					// container symbol, cadr the class name and caddr the component symbol.
					Object componentName = lists.caddr.apply1(componentInfo);
					lists.cadddr.apply1(componentInfo);
					Object componentType = lists.cadr.apply1(componentInfo);
					Object containerName = lists.car.apply1(componentInfo);
					Symbol containerSymbol;
					try {
						containerSymbol = (Symbol) containerName;
					} catch (ClassCastException cce) {
						throw new WrongType(cce, "lookup-in-form-environment", 0, containerName);
					}
					Object container = this.lookupInFormEnvironment(containerSymbol);
					// Creates the named class with the container looked up above as its argument,
					// for example a Label inside the Screen1 form.
					Object componentObject = Invoke.make.apply2(componentType, container);
					// Stores the new object in the field whose name equals the component symbol,
					// so every component symbol must match a field of this class.
					SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
					Symbol symbol;
					try {
						symbol = (Symbol) componentName;
					} catch (ClassCastException cce) {
						throw new WrongType(cce, "add-to-form-environment", 0, componentName);
					}
					this.addToFormEnvironment(symbol, componentObject);
					l = pair.getCdr();
				}
				// Global variables are evaluated only after every component exists, so their
				// thunks can refer to components.
				l = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
				while (l != LList.Empty) {
					Pair pair;
					try {
						pair = (Pair) l;
					} catch (ClassCastException cce) {
						throw new WrongType(cce, "arg0", -2, l);
					}
					Object varInfo = pair.getCar();
					Object var = lists.car.apply1(varInfo);
					Object valueThunk = lists.cadr.apply1(varInfo);
					Symbol symbol;
					try {
						symbol = (Symbol) var;
					} catch (ClassCastException cce) {
						throw new WrongType(cce, "add-to-global-var-environment", 0, var);
					}
					this.addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valueThunk));
					l = pair.getCdr();
				}
				l = components;
				while (l != LList.Empty) {
					Pair pair;
					try {
						pair = (Pair) l;
					} catch (ClassCastException cce) {
						throw new WrongType(cce, "arg0", -2, l);
					}
					Object componentInfo = pair.getCar();
					lists.caddr.apply1(componentInfo);
					Object initThunk = lists.cadddr.apply1(componentInfo);
					// Entries queued with FALSE instead of a thunk, such as BluetoothLE1, skip
					// this step.
					if (initThunk != Boolean.FALSE) {
						Scheme.applyToArgs.apply1(initThunk);
					}
					l = pair.getCdr();
				}
				l = components;
				while (l != LList.Empty) {
					Pair pair;
					try {
						pair = (Pair) l;
					} catch (ClassCastException cce) {
						throw new WrongType(cce, "arg0", -2, l);
					}
					Object componentInfo = pair.getCar();
					Object componentName = lists.caddr.apply1(componentInfo);
					lists.cadddr.apply1(componentInfo);
					// Each component is read back from its field and handed to callInitialize only
					// after every property thunk has run.
					this.callInitialize(SlotGet.field.apply2(this, componentName));
					l = pair.getCdr();
				}
			} catch (YailRuntimeError yailRuntimeError) {
				this.processException(yailRuntimeError);
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Joins the names of the given symbols into one new symbol; for example, the symbols a and bc
	 * give abc. A non-symbol argument raises WrongType. The names are collected in reverse and
	 * reversed in place before string-append, which keeps the original order.
	 */
	public static SimpleSymbol lambda1symbolAppend$V(Object[] array) throws Throwable {
		LList symbols = LList.makeList(array, 0);
		LList list = LList.Empty;
		Object o = symbols;
		while (o != LList.Empty) {
			Pair pair;
			try {
				pair = (Pair) o;
			} catch (ClassCastException ex) {
				throw new WrongType(ex, "arg0", -2, o);
			}
			o = pair.getCdr();
			Object car = pair.getCar();
			Symbol symbol;
			try {
				symbol = (Symbol) car;
			} catch (ClassCastException ex2) {
				throw new WrongType(ex2, "symbol->string", 1, car);
			}
			list = Pair.make(misc.symbol$To$String(symbol), list);
		}
		Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
		CharSequence sequence;
		try {
			sequence = (CharSequence) appended;
		} catch (ClassCastException ex3) {
			throw new WrongType(ex3, "string->symbol", 1, appended);
		}
		return misc.string$To$Symbol(sequence);
	}

	static Object nullValue() {
		return null;
	}

	/**
	 * Creates one frame that points back at this form and wraps each callable in a ModuleMethod
	 * with its selector. Each selector must match its case number in Screen1$frame, or a call runs
	 * the wrong method or none at all. The static thunk fields are reassigned on every
	 * construction, so they refer to the form built most recently.
	 */
	public Screen1() {
		ModuleInfo.register(this);
		Screen1$frame frame = new Screen1$frame();
		frame.owner = this;
		this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit68, 4097);
		this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
		this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, Lit69, 4097);
		this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit70, 8194);
		this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit71, 8193);
		this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, Lit72, 4097);
		this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, Lit73, 8194);
		this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, Lit74, 8194);
		this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, Lit75, 16388);
		this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, Lit76, 8194);
		this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, Lit77, 4097);
		this.send$Mnerror = new ModuleMethod(frame, 13, Lit78, 4097);
		this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
		this.dispatchEvent = new ModuleMethod(frame, 15, Lit79, 16388);
		this.dispatchGenericEvent = new ModuleMethod(frame, 16, Lit80, 16388);
		this.lookup$Mnhandler = new ModuleMethod(frame, 17, Lit81, 8194);
		// This unnamed method is the thunk that gives *the-null-value* its null value in $define.
		ModuleMethod nullValueMethod = new ModuleMethod(frame, 18, null, 0);
		nullValueMethod.setProperty("source-location",
				"/tmp/runtime89682607042558447.scm:622");
		nullValueThunk = nullValueMethod;
		this.$define = new ModuleMethod(frame, 19, "$define", 0);
		appSettingsThunk = new ModuleMethod(frame, 20, null, 0);
		this.Screen1$Initialize = new ModuleMethod(frame, 21, Lit13, 0);
		label1ReplThunk = new ModuleMethod(frame, 22, null, 0);
		label1Thunk = new ModuleMethod(frame, 23, null, 0);
		macAddressReplThunk = new ModuleMethod(frame, 24, null, 0);
		macAddressThunk = new ModuleMethod(frame, 25, null, 0);
		connectMacReplThunk = new ModuleMethod(frame, 26, null, 0);
		connectMacThunk = new ModuleMethod(frame, 27, null, 0);
		this.connect_mac$Click = new ModuleMethod(frame, 28, Lit29, 0);
		deconnexionBleReplThunk = new ModuleMethod(frame, 29, null, 0);
		deconnexionBleThunk = new ModuleMethod(frame, 30, null, 0);
		this.deconnexion_ble$Click = new ModuleMethod(frame, 31, Lit34, 0);
		label2ReplThunk = new ModuleMethod(frame, 32, null, 0);
		label2Thunk = new ModuleMethod(frame, 33, null, 0);
		statusConnexionReplThunk = new ModuleMethod(frame, 34, null, 0);
		statusConnexionThunk = new ModuleMethod(frame, 35, null, 0);
		ledOnReplThunk = new ModuleMethod(frame, 36, null, 0);
		ledOnThunk = new ModuleMethod(frame, 37, null, 0);
		this.LED_On$Click = new ModuleMethod(frame, 38, Lit45, 0);
		ledOffReplThunk = new ModuleMethod(frame, 39, null, 0);
		ledOffThunk = new ModuleMethod(frame, 40, null, 0);
		this.LED_Off$Click = new ModuleMethod(frame, 41, Lit49, 0);
		label3ReplThunk = new ModuleMethod(frame, 42, null, 0);
		label3Thunk = new ModuleMethod(frame, 43, null, 0);
		switchStatusReplThunk = new ModuleMethod(frame, 44, null, 0);
		switchStatusThunk = new ModuleMethod(frame, 45, null, 0);
		this.BluetoothLE1$Connected = new ModuleMethod(frame, 46, Lit60, 0);
		this.BluetoothLE1$ConnectionFailed = new ModuleMethod(frame, 47, Lit63, 4097);
		this.BluetoothLE1$StringsReceived = new ModuleMethod(frame, 48, Lit66, 12291);
	}

	/**
	 * One-argument lookup that returns FALSE for an unbound name, which is the value
	 * dispatchGenericEvent tests for.
	 */
	public Object lookupInFormEnvironment(Symbol symbol) {
		return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
