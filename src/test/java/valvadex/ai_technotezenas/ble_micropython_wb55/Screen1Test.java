package valvadex.ai_technotezenas.ble_micropython_wb55;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_technotezenas.ble_micropython_wb55.Screen1Run.LED_CHARACTERISTIC;
import static valvadex.ai_technotezenas.ble_micropython_wb55.Screen1Run.SERVICE;
import static valvadex.ai_technotezenas.ble_micropython_wb55.Screen1Run.SWITCH_CHARACTERISTIC;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import edu.mit.appinventor.ble.BleDevice;

import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import kawa.standard.Scheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Each job of the screen, driven as a person would: taps and typing on its views, and the
 * stand-in board sending strings.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
	/**
	 * The box also starts with this text, so connectionFailureShowsTheReason can swap it out of
	 * the expected dump.
	 */
	static final String ADDRESS = "02:00:00:00:00:01";

	BleDevice board;
	Screen1 screen;

	@Before
	public void start() {
		// BleDevice keeps boards in a static map, so this replaces the board a previous test left
		// at the same address.
		board = new BleDevice(ADDRESS);
		screen = Robolectric.buildActivity(Screen1.class).setup().get();
	}

	/** Idles the main looper, then gives the visible texts, one a line. */
	String shown() {
		shadowOf(Looper.getMainLooper()).idle();
		StringBuilder out = new StringBuilder();
		// Starting at the content view leaves out the title; texts skips views that are not
		// VISIBLE, so hidden buttons drop out of the dump.
		Screen1Run.texts(screen.findViewById(android.R.id.content), out);
		return out.toString();
	}

	Button button(String label) {
		// find returns null when no visible button has exactly this label, so tap then fails with
		// a NullPointerException rather than an assertion.
		return Screen1Run.find(screen.getWindow().getDecorView(), Button.class, label);
	}

	void tap(String label) {
		button(label).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void type(String text) {
		// The first visible EditText, the screen's only box.
		Screen1Run.find(screen.getWindow().getDecorView(), EditText.class, null).setText(text);
	}

	AlertDialog alert() {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		// getLatestAlertDialog can return a dialog already dismissed, so only a showing one
		// counts.
		return alert != null && alert.isShowing() ? alert : null;
	}

	/** Binds the value under the name through the screen's add-to-form-environment. */
	void bind(String name, Object value) throws Throwable {
		screen.add$Mnto$Mnform$Mnenvironment.apply2(misc.string$To$Symbol(name), value);
	}

	/** A handler that keeps the arguments of each call. */
	static class Recorder extends Procedure {
		/**
		 * One array per call, in call order; for a generic handler, index 0 is the component and
		 * index 1 is notAlreadyHandled.
		 */
		final List<Object[]> calls = new ArrayList<>();

		@Override
		public Object applyN(Object[] args) {
			calls.add(args);
			return null;
		}
	}

	/** A handler that needs a permission the app lacks. */
	static final Procedure REFUSED = new Procedure() {
		@Override
		public Object applyN(Object[] args) {
			// Its message is "Missing permission " plus this name, which the second half of the
			// permission test expects.
			throw new PermissionException("android.permission.BLUETOOTH_CONNECT");
		}
	};

	@Test
	public void startShowsTheScreenWithOnlyConnect() {
		assertEquals("BLE Micropython (connected LED)", screen.getTitle().toString());
		assertEquals("MAC address Target BLE=\n"
				+ "box: 02:00:00:00:00:01 (hint: Nucance pour Zone_de_texte1)\n"
				+ "[Connect BLE to MAC]\n"
				+ "Status connexion\n"
				+ "No connexion to BLE\n"
				+ "Switch Status\n"
				+ "No status!\n", shown());
	}

	@Test
	public void connectShowsTheConnectedButtons() {
		tap("Connect BLE to MAC");
		assertEquals("MAC address Target BLE=\n"
				+ "box: 02:00:00:00:00:01 (hint: Nucance pour Zone_de_texte1)\n"
				+ "[Disconnect]\n"
				+ "Status connexion\n"
				+ "Connected to BLE Target!\n"
				+ "[LED On]\n"
				+ "[LED Off]\n"
				+ "Switch Status\n"
				+ "No status!\n", shown());
	}

	@Test
	public void connectionFailureShowsTheReason() {
		String before = shown();
		// Neither the empty text nor an unused address is in range. For "", the box line becomes
		// "box:  (hint: ...)" and the status becomes: No BLE device in range at address "".
		for (String address : new String[] { "", "02:00:00:00:00:99" }) {
			type(address);
			tap("Connect BLE to MAC");
			String reason = "No BLE device in range at address \"" + address + "\"";
			assertEquals(before.replace(ADDRESS, address).replace("No connexion to BLE", reason), shown());
		}
	}

	@Test
	public void ledButtonsWriteOnAndOffToTheBoard() {
		tap("Connect BLE to MAC");
		tap("LED On");
		tap("LED Off");
		assertEquals(Arrays.asList("ON", "OFF"), board.received(LED_CHARACTERISTIC));
	}

	@Test
	public void switchStatusShowsTheRegisteredStrings() {
		tap("Connect BLE to MAC");
		// Both strings come as one list and show in JSON, with each string quoted.
		board.notify(SERVICE, SWITCH_CHARACTERISTIC, "pressed", "released");
		assertTrue(shown().contains("Switch Status\n[\"pressed\",\"released\"]\n"));
		// notify only raises StringsReceived for a service/characteristic pair the connection
		// registered, so this string never reaches the screen.
		board.notify(SERVICE, LED_CHARACTERISTIC, "other");
		assertFalse(shown().contains("other"));
		screen.ShowListsAsJson(false);
		board.notify(SERVICE, SWITCH_CHARACTERISTIC, "", "released");
		// With JSON off the list is written in Scheme's way. The separator is empty before the
		// first element, so "" then " released" gives "( released)".
		assertTrue(shown().contains("Switch Status\n( released)\n"));
	}

	@Test
	public void disconnectShowsConnectAndStopsTheStrings() {
		tap("Connect BLE to MAC");
		tap("Disconnect");
		// After Disconnect the board has no registered connection, so the status keeps its
		// starting text.
		board.notify(SERVICE, SWITCH_CHARACTERISTIC, "late");
		String shown = shown();
		assertTrue(shown.contains("[Connect BLE to MAC]"));
		assertFalse(shown.contains("[Disconnect]"));
		assertTrue(shown.contains("Switch Status\nNo status!\n"));
	}

	@Test
	public void ledOnAfterDisconnectEndsInTheRuntimeErrorAlert() {
		tap("Connect BLE to MAC");
		tap("Disconnect");
		tap("LED On");
		AlertDialog alert = alert();
		assertNotNull(alert);
		assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
		assertEquals("Not connected to a BLE device", shadowOf(alert).getMessage().toString());
		Button end = alert.getButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals("End Application", end.getText().toString());
		// The alert's only button calls finish on the screen.
		end.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void livePreviewShowsTheSameScreenAndConnects() {
		String built = shown();
		runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
		try {
			screen = Robolectric.buildActivity(Screen1.class).setup().get();
		} finally {
			// The flag is static, so it is reset even if setup throws, keeping later tests in
			// built-app mode.
			runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
		}
		assertEquals(built, shown());
		tap("Connect BLE to MAC");
		assertTrue(shown().contains("Connected to BLE Target!"));
	}

	@Test
	public void kawaCallersReachTheFormProcedures() throws Throwable {
		Object connect = screen.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("connect_mac"));
		assertSame(screen.connect_mac, connect);
		WrongType wrongType = assertThrows(WrongType.class,
				() -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("connect_mac"));
		assertTrue(wrongType.getMessage().startsWith("Argument #1 "));
		assertEquals("Button", Scheme.apply.apply2(screen.get$Mnsimple$Mnname, LList.list1(connect)));
		// Symbols are interned, so the appended "a$" + "B" + "$c" must be the very symbol a$B$c.
		assertSame(misc.string$To$Symbol("a$B$c"), Screen1.lambda1symbolAppend$V(new Object[] {
				misc.string$To$Symbol("a$"), misc.string$To$Symbol("B"), misc.string$To$Symbol("$c") }));
		assertNull(alert());
		screen.onCreate.apply1(null);
		assertSame(Boolean.TRUE,
				screen.dispatchEvent.apply4(screen.connect_mac, "connect_mac", "Click", new Object[0]));
		assertTrue(shown().contains("Connected to BLE Target!"));
		screen.process$Mnexception.apply1(new YailRuntimeError("Lost", "BLE"));
		// The alert takes its title from the error type, "BLE" here.
		assertEquals("BLE", shadowOf(alert()).getTitle().toString());
	}

	@Test
	public void eventRoutingUnregistersUnboundNamesAndRunsGenericHandlers() throws Throwable {
		EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
		// ghost is registered but not bound yet, so this dispatch drops it from the registry.
		EventDispatcher.dispatchEvent(screen.Label1, "Click");
		Recorder ghost = new Recorder();
		bind("ghost", screen.Label1);
		bind("ghost$Click", ghost);
		// With ghost already unregistered, binding it later neither runs its handler nor counts as
		// handled.
		assertFalse(EventDispatcher.dispatchEvent(screen.Label1, "Click"));
		assertTrue(ghost.calls.isEmpty());

		Recorder anyButton = new Recorder();
		bind("any$Button$Click", anyButton);
		tap("Connect BLE to MAC");
		assertEquals(1, anyButton.calls.size());
		assertSame(screen.connect_mac, anyButton.calls.get(0)[0]);
		// connect_mac$Click handled the tap, so the generic handler is told the event was already
		// handled (FALSE).
		assertSame(Boolean.FALSE, anyButton.calls.get(0)[1]);
		screen.dispatchGenericEvent.apply4(screen.connect_mac, "Click", Boolean.TRUE, new Object[0]);
		assertSame(Boolean.TRUE, anyButton.calls.get(1)[1]);
	}

	@Test
	public void permissionExceptionsReachPermissionDeniedOrTheErrorAlert() throws Throwable {
		bind("connect_mac$Click", REFUSED);
		// The PermissionException from the replaced handler ends in PermissionDenied; with no
		// handler for that either, it shows the Permission Denied alert.
		tap("Connect BLE to MAC");
		assertEquals("Permission Denied", shadowOf(alert()).getTitle().toString());
		assertTrue(shadowOf(alert()).getMessage().toString().contains("android.permission.BLUETOOTH_CONNECT"));

		EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionNeeded");
		bind("Screen1$PermissionNeeded", REFUSED);
		EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
		// When the PermissionNeeded handler itself throws, the exception's own message shows in
		// the Runtime Error alert instead.
		assertEquals("Runtime Error", shadowOf(alert()).getTitle().toString());
		assertEquals("Missing permission android.permission.BLUETOOTH_CONNECT",
				shadowOf(alert()).getMessage().toString());
	}
}
