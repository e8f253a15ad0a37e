// Stand-in for the network layer's connection manager: a small working replacement written from
// its callers. A named server (accepts) or client (connects, and reconnects after a loss) with
// the coder of the protocols it receives and its live connections. Subclasses named in the
// configuration may override onOpen/onClose and dispatch.
package xio;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.apache.log4j.Logger;

public class Manager {
	private static final Logger logger = Logger.getLogger(Manager.class);
	private final Set<Xio> xios = ConcurrentHashMap.newKeySet();
	private String name;
	private boolean server;
	private InetSocketAddress address;
	private long reconnect;
	private Protocol.Coder coder = new Protocol.Coder();
	private volatile boolean opened;
	private ServerSocket acceptor;
	private Thread thread;

	void configure(String name, boolean server, InetSocketAddress address, long reconnect, Protocol.Coder coder) {
		this.name = name;
		this.server = server;
		this.address = address;
		this.reconnect = reconnect;
		this.coder = coder;
	}

	public String getName() {
		return name;
	}

	public Protocol.Coder getCoder() {
		return coder;
	}

	public boolean isServer() {
		return server;
	}

	/** The live connections. */
	public Collection<Xio> connections() {
		return Collections.unmodifiableSet(xios);
	}

	/** Sends on one live connection; false when there is none. */
	public boolean send(Protocol p) {
		for (Xio x : xios)
			return x.send(p);
		return false;
	}

	/** A connection is up (called on its reader thread, before any protocol from it). */
	protected void onOpen(Xio xio) {
	}

	/** A connection is gone. */
	protected void onClose(Xio xio) {
	}

	/** A received protocol, with its connection set; runs it on the connection's reader thread. */
	protected void dispatch(Protocol p) {
		p.run();
	}

	final void added(Xio x) {
		xios.add(x);
		if (!opened)
			x.close();
		logger.info(name + ": open " + x.getPeer());
		onOpen(x);
	}

	final void removed(Xio x) {
		if (xios.remove(x)) {
			logger.info(name + ": close " + x.getPeer());
			onClose(x);
		}
	}

	synchronized void open() throws IOException {
		opened = true;
		if (server) {
			acceptor = new ServerSocket();
			acceptor.setReuseAddress(true);
			acceptor.bind(address);
			logger.info(name + ": listening on " + acceptor.getLocalSocketAddress());
		}
		thread = start(server ? this::accept : this::connect, name);
	}

	synchronized void close() {
		opened = false;
		try {
			if (acceptor != null)
				acceptor.close();
		} catch (IOException e) {
			// already closed
		}
		if (thread != null)
			thread.interrupt();
		for (Xio x : xios)
			x.close();
	}

	private static Thread start(Runnable r, String name) {
		Thread t = new Thread(r, "xio-" + name);
		t.setDaemon(true);
		t.start();
		return t;
	}

	private void accept() {
		while (opened) {
			try {
				Socket s = acceptor.accept();
				Xio x = new Xio(this, s);
				start(x::read, name + "-" + s.getRemoteSocketAddress());
			} catch (IOException e) {
				if (opened)
					logger.error(name + ": accept", e);
			}
		}
	}

	private void connect() {
		while (opened) {
			Socket s = new Socket();
			try {
				s.connect(address, 10000);
				new Xio(this, s).read();
			} catch (IOException e) {
				try {
					s.close();
				} catch (IOException e2) {
					// not opened
				}
				logger.info(name + ": cannot connect to " + address + ": " + e.getMessage());
			}
			try {
				if (opened)
					Thread.sleep(reconnect);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
