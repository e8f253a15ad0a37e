/*
 * Holds one connection manager to the push server, created once when the class loads and reached
 * through getInstance.
 */
package gnet;

import xio.Manager;

/**
 * The connection to the push server (mobile notifications and the messages between servers it
 * relays). An xio client manager: send(p) sends on it.
 */
public class ApnsXioManager extends Manager {
	/**
	 * Created when the class loads, so every caller gets this same object.
	 */
	private static final ApnsXioManager instance = new ApnsXioManager();

	public static ApnsXioManager getInstance() {
		return instance;
	}
}
