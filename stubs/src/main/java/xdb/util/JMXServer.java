// Stand-in for the transactional store's JMX server: a small working replacement written from its callers.
package xdb.util;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.NoSuchObjectException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.Map;

import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;

/**
 * The platform MBean server over a JMX RMI connector: the RMI registry on rmiPort and the connector on
 * serverPort, both listening on host only (null: the loopback address). Its URL is
 * service:jmx:rmi://host:serverPort/jndi/rmi://host:rmiPort/jmxrmi. It has no login (user and password
 * must be null).
 */
public final class JMXServer {
	private final int rmiPort;
	private final int serverPort;
	private final String host;
	private Registry registry;
	private JMXConnectorServer server;

	public JMXServer(int rmiPort, int serverPort, String host, String user, String password) {
		this.rmiPort = rmiPort;
		this.serverPort = serverPort;
		this.host = host == null ? InetAddress.getLoopbackAddress().getHostAddress() : host;
		if (user != null || password != null)
			throw new UnsupportedOperationException("the stand-in JMX server has no login");
	}

	public void start() throws IOException {
		final InetAddress address = InetAddress.getByName(host);
		if (System.getProperty("java.rmi.server.hostname") == null)
			System.setProperty("java.rmi.server.hostname", host);
		RMIServerSocketFactory sockets = port -> new ServerSocket(port, 0, address);
		registry = LocateRegistry.createRegistry(rmiPort, null, sockets);
		Map<String, Object> env = new HashMap<String, Object>();
		env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, sockets);
		JMXServiceURL url = new JMXServiceURL("service:jmx:rmi://" + host + ":" + serverPort + "/jndi/rmi://" + host
				+ ":" + rmiPort + "/jmxrmi");
		server = JMXConnectorServerFactory.newJMXConnectorServer(url, env, ManagementFactory.getPlatformMBeanServer());
		server.start();
	}

	public void stop() {
		try {
			if (server != null)
				server.stop();
		} catch (IOException e) {
			// the registry is closed below all the same
		}
		try {
			if (registry != null)
				UnicastRemoteObject.unexportObject(registry, true);
		} catch (NoSuchObjectException e) {
			// already closed
		}
		server = null;
		registry = null;
	}
}
