/*
 * Makes one loopback socket pair. The accepted end becomes an Xio belonging to Onlines, built
 * through its private constructor, and the other end, peer, is read raw to decode what Onlines
 * wrote. Roles are entered on that Xio with session and user both equal to the role id, which lets
 * sent report session ids as role ids. close undoes onOpen before closing both sockets.
 */
package gnet.link;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import xio.Manager;
import xio.Protocol;
import xio.Xio;

/**
 * A link server for the game-job tests: a loopback connection that Onlines takes as a link, roles
 * put in the world on it (each on the client session and user of its own id), and the Send frames
 * Onlines writes to it.
 */
public final class GameJobsLink implements Closeable {
	private final Socket peer;
	private final Xio xio;

	public GameJobsLink() throws Exception {
		// The server socket takes a backlog of 1 on loopback and is closed after its single
		// accept. The accepted connection stays open.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			peer = new Socket(server.getInetAddress(), server.getLocalPort());
			Constructor<Xio> c = Xio.class.getDeclaredConstructor(Manager.class, Socket.class);
			c.setAccessible(true);
			xio = c.newInstance(Onlines.getInstance(), server.accept());
		}
		Onlines.getInstance().onOpen(xio);
	}

	public void enter(long... roleids) {
		for (long r : roleids)
			Onlines.getInstance().enter(xio, (int) r, (int) r, r, trigger -> {
			});
	}

	/** Runs the client protocol p as the client of role sent it through this link. */
	public void from(long role, Protocol p) {
		// The context names the role as both session and user, with p's own type and empty octets.
		p.setContext(new Dispatch((int) role, (int) role, p.getType(), new Octets(), 0));
		// The connection is set so that anything p sends back goes through this link.
		p.setConnection(xio);
		p.run();
	}

	/**
	 * The roles sent to, by protocol type: what comes within waitMillis and then until nothing more
	 * comes for 200 ms.
	 */
	public Map<Integer, Set<Long>> sent(int waitMillis) throws IOException {
		Octets got = new Octets();
		InputStream in = peer.getInputStream();
		byte[] chunk = new byte[8192];
		try {
			// The first read waits up to waitMillis, and each later read waits 200 ms. A read
			// returning -1 or 0 ends the loop, and so does a timeout, which is caught below. With
			// sent(5000), the first frame may take 5 s, then reading stops 200 ms after the last
			// bytes.
			for (int n, wait = waitMillis;; wait = 200) {
				peer.setSoTimeout(wait);
				if ((n = in.read(chunk)) <= 0)
					break;
				got.append(chunk, 0, n);
			}
		} catch (SocketTimeoutException e) {
			// quiet: all is read
		}
		Map<Integer, Set<Long>> to = new HashMap<Integer, Set<Long>>();
		OctetsStream os = OctetsStream.wrap(got);
		try {
			while (!os.eos()) {
				// Each frame begins with a compact number, which is skipped. The length-prefixed
				// body is then unmarshalled as a Send.
				os.uncompact_uint32();
				Send s = new Send();
				s.unmarshal(OctetsStream.wrap(os.unmarshal_Octets()));
				for (int sid : s.linksids)
					to.computeIfAbsent(s.ptype, t -> new HashSet<Long>()).add((long) sid);
			}
		} catch (MarshalException e) {
			// A frame cut short shows up as a MarshalException and is rethrown as an IOException.
			throw new IOException(e);
		}
		return to;
	}

	@Override
	public void close() throws IOException {
		// onClose runs before the sockets close, so Onlines drops this link first.
		Onlines.getInstance().onClose(xio);
		xio.close();
		peer.close();
	}
}
