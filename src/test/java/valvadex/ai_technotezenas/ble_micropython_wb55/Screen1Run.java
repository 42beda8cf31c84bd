package valvadex.ai_technotezenas.ble_micropython_wb55;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.youngandroid.runtime;

import edu.mit.appinventor.ble.BleDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as its host would, here on Robolectric, and carries out the actions of
 * -Dactions as a person would, printing the screen after each. Run it with
 * {@code mvn -q test -Dtest=Screen1Run -Dactions="tap:Connect BLE to MAC;tap:LED On"}. A stand-in
 * board is in range at -Ddevice (02:00:00:00:00:01 by default); -Drepl=true starts the screen as
 * the live-preview companion would.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Run {
	static final String SERVICE = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
	static final String SWITCH_CHARACTERISTIC = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
	static final String LED_CHARACTERISTIC = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";

	@Test
	public void run() {
		BleDevice board = new BleDevice(System.getProperty("device", "02:00:00:00:00:01"));
		if (Boolean.getBoolean("repl")) {
			runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
		}
		Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
		show("start", screen, board);
		for (String action : System.getProperty("actions", "").split(";")) {
			if (action.isEmpty()) {
				continue;
			}
			String text = action.substring(action.indexOf(':') + 1);
			if (action.startsWith("type:")) {
				find(screen.getWindow().getDecorView(), EditText.class, null).setText(text);
			} else if (action.startsWith("tap:")) {
				find(screen.getWindow().getDecorView(), Button.class, text).performClick();
			} else if (action.startsWith("notify:")) {
				board.notify(SERVICE, SWITCH_CHARACTERISTIC, text);
			} else {
				throw new IllegalArgumentException("unknown action: " + action);
			}
			show(action, screen, board);
		}
	}

	/**
	 * Finds the first visible view of that class, showing that text when text is not null.
	 */
	static <T extends TextView> T find(View view, Class<T> type, String text) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Idles the main looper, then prints the title, each visible text, a showing alert and what
	 * the board has received.
	 */
	private static void show(String step, Screen1 screen, BleDevice board) {
		shadowOf(Looper.getMainLooper()).idle();
		StringBuilder out = new StringBuilder("== " + step + "\ntitle: " + screen.getTitle() + "\n");
		texts(screen.getWindow().getDecorView().findViewById(android.R.id.content), out);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		if (alert != null && alert.isShowing()) {
			out.append("alert: ").append(shadowOf(alert).getTitle()).append(": ").append(shadowOf(alert).getMessage())
					.append(" [").append(alert.getButton(AlertDialog.BUTTON_POSITIVE).getText()).append("]\n");
		}
		out.append("board received on ...0002: ").append(board.received(LED_CHARACTERISTIC)).append('\n');
		System.out.print(out);
	}

	/**
	 * Appends the text of each visible view in order: buttons in brackets, the box with its hint.
	 */
	static void texts(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof EditText) {
			out.append("box: ").append(((EditText) view).getText()).append(" (hint: ")
					.append(((EditText) view).getHint()).append(")\n");
		} else if (view instanceof Button) {
			out.append("[").append(((Button) view).getText()).append("]\n");
		} else if (view instanceof TextView) {
			out.append(((TextView) view).getText()).append('\n');
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
