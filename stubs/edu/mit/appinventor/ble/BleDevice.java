package edu.mit.appinventor.ble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the BLE board at the other end: in range once made, it keeps the strings written to
 * it and sends strings to the BluetoothLE connected to it.
 */
public class BleDevice {
	private static final Map<String, BleDevice> inRange = new HashMap<>();
	private final Map<String, List<String>> received = new HashMap<>();
	/** The BluetoothLE connected to this board, or null. */
	BluetoothLE connected;

	/** Puts the board in range at that address, in place of any board there before. */
	public BleDevice(String address) {
		inRange.put(address, this);
	}

	/** The board at exactly that address, or null. */
	static BleDevice inRange(String address) {
		return inRange.get(address);
	}

	/** The strings written to this board on that characteristic, oldest first. */
	public List<String> received(String characteristicUuid) {
		return received.computeIfAbsent(characteristicUuid, c -> new ArrayList<>());
	}

	/** Raises StringsReceived on the connected BluetoothLE if it registered for it. */
	public void notify(String serviceUuid, String characteristicUuid, String... values) {
		if (connected != null
				&& connected.registered.contains(serviceUuid + "/" + characteristicUuid)) {
			connected.raise("StringsReceived", serviceUuid, characteristicUuid,
					Arrays.asList(values));
		}
	}
}
