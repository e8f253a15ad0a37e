/*
 * Holds one connection manager to the delivery server, created once when the class loads and
 * reached through getInstance.
 */
package gnet;

import xio.Manager;

/**
 * The connection to the delivery server, which stands between this server and the account
 * server (charges, forbids, platform accounts, user limits). An xio client manager: send(p)
 * sends on it, and what comes back is processed by the protocols themselves.
 */
public class DeliveryManager extends Manager {
	private static final DeliveryManager instance = new DeliveryManager();

	public static DeliveryManager getInstance() {
		return instance;
	}
}
