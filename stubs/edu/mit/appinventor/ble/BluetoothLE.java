package edu.mit.appinventor.ble;

import android.os.Handler;
import android.os.Looper;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the BluetoothLE extension: connects to a {@link BleDevice} in range and exchanges
 * strings with it. Its events are posted to the main looper, so they arrive after the call that
 * caused them.
 */
public class BluetoothLE implements Component {
	private final Form form;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private BleDevice device;
	/** The characteristics registered for strings, as "service/characteristic". */
	final Set<String> registered = new HashSet<>();

	public BluetoothLE(Form form) {
		this.form = form;
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}

	/** Connects to the board at exactly that address; raises Connected or ConnectionFailed. */
	public void ConnectWithAddress(String address) {
		device = BleDevice.inRange(address);
		if (device == null) {
			raise("ConnectionFailed", "No BLE device in range at address \"" + address + "\"");
			return;
		}
		device.connected = this;
		raise("Connected");
	}

	/** Drops the connection and its subscriptions. */
	public void Disconnect() {
		if (device != null) {
			device.connected = null;
		}
		device = null;
		registered.clear();
	}

	/** Hands the string, or each value of a list, to the board for that characteristic. */
	public void WriteStrings(String serviceUuid, String characteristicUuid, boolean utf16,
			Object values) {
		List<String> written = connected().received(characteristicUuid);
		for (Object value : values instanceof List ? (List<?>) values
				: Collections.singletonList(values)) {
			written.add(String.valueOf(value));
		}
	}

	/** Subscribes to strings the board sends on that characteristic. */
	public void RegisterForStrings(String serviceUuid, String characteristicUuid, boolean utf16) {
		connected();
		registered.add(serviceUuid + "/" + characteristicUuid);
	}

	private BleDevice connected() {
		if (device == null) {
			throw new YailRuntimeError("Not connected to a BLE device", "Runtime Error");
		}
		return device;
	}

	void raise(String eventName, Object... args) {
		handler.post(() -> EventDispatcher.dispatchEvent(this, eventName, args));
	}
}
