/*
 * Keeps a static map from each opened Manager to its port. A second open of the same manager
 * returns that port and configures nothing. open is synchronized, so concurrent callers cannot
 * open one manager twice. A server gets a port from freePort, while a client uses the port it is
 * given.
 */
package xio;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens a manager for the network-job tests as xio.Engine does from xio.properties, on a loopback
 * port: a server (Onlines for the links) on a port chosen free, a client (DeliveryManager) to the
 * port of a host stand-in. Each manager is opened once per run and stays open.
 */
public final class LoopbackManagers {
	private static final Map<Manager, Integer> opened = new HashMap<Manager, Integer>();

	public static int freePort() throws IOException {
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			// Binds port 0 on loopback to have the system pick a port, then closes the socket and
			// returns that port number.
			return s.getLocalPort();
		}
	}

	/** Opens m (once) with the protocols it receives; returns its port (a free one for a server). */
	@SafeVarargs
	public static synchronized int open(Manager m, boolean server, int port, Class<? extends Protocol>... protocols)
			throws IOException {
		Integer p = opened.get(m);
		if (null != p)
			return p;
		Protocol.Coder coder = new Protocol.Coder();
		for (Class<? extends Protocol> c : protocols)
			coder.add(c);
		// For a server, the port argument is ignored and a fresh free port is used.
		p = server ? freePort() : port;
		// The manager is named after its class's simple name, bound on loopback, given 200, and
		// given a coder holding exactly the listed protocol classes.
		m.configure(m.getClass().getSimpleName(), server, new InetSocketAddress(InetAddress.getLoopbackAddress(), p), 200, coder);
		m.open();
		// The port is recorded only after open returns, so an open that throws leaves nothing
		// recorded.
		opened.put(m, p);
		return p;
	}
}
