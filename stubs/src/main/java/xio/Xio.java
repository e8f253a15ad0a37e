// Stand-in for the network layer's connection: a small working replacement written from its
// callers. One TCP connection of a Manager. Each frame is compact_uint32(type) followed by the
// marshalled body as Octets (compact_uint32(size), bytes). A reader thread decodes the frames with
// the manager's coder and hands each protocol to Manager.dispatch.
package xio;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketAddress;
import org.apache.log4j.Logger;

public class Xio {
	private static final Logger logger = Logger.getLogger(Xio.class);
	private final Manager manager;
	private final Socket socket;
	private final OutputStream out;

	Xio(Manager manager, Socket socket) throws IOException {
		this.manager = manager;
		this.socket = socket;
		socket.setTcpNoDelay(true);
		this.out = socket.getOutputStream();
	}

	public Manager getManager() {
		return manager;
	}

	public SocketAddress getPeer() {
		return socket.getRemoteSocketAddress();
	}

	public boolean send(Protocol p) {
		return send(p.getType(), p.marshal(new OctetsStream()));
	}

	/** Sends a body already marshalled as a protocol of this type. */
	public boolean send(int type, Octets body) {
		OctetsStream frame = new OctetsStream().compact_uint32(type).marshal(body);
		try {
			synchronized (out) {
				out.write(frame.array(), 0, frame.size());
				out.flush();
			}
			return true;
		} catch (IOException e) {
			close();
			return false;
		}
	}

	public void close() {
		try {
			socket.close();
		} catch (IOException e) {
			// already closed
		}
	}

	/** Reads and dispatches frames until the connection closes; runs on the connection's thread. */
	void read() {
		manager.added(this);
		try {
			InputStream in = socket.getInputStream();
			byte[] chunk = new byte[8192];
			Octets buf = new Octets();
			for (int n; (n = in.read(chunk)) > 0;) {
				buf.append(chunk, 0, n);
				OctetsStream os = OctetsStream.wrap(buf);
				int done = 0;
				while (true) {
					int type;
					Octets body;
					try {
						type = os.uncompact_uint32();
						body = os.unmarshal_Octets();
					} catch (MarshalException e) {
						break; // the frame is not complete yet
					}
					done = os.position();
					dispatch(type, body);
				}
				if (done > 0)
					buf = new Octets().append(buf.array(), done, buf.size() - done);
			}
		} catch (IOException e) {
			if (!socket.isClosed())
				logger.info(manager.getName() + " " + getPeer() + ": " + e);
		} finally {
			close();
			manager.removed(this);
		}
	}

	private void dispatch(int type, Octets body) {
		Protocol.Stub stub = manager.getCoder().getStub(type);
		if (stub == null) {
			logger.warn(manager.getName() + ": unknown protocol type " + type + " from " + getPeer());
			return;
		}
		Protocol p = stub.newInstance();
		try {
			p.unmarshal(OctetsStream.wrap(body));
		} catch (Throwable e) {
			logger.error(manager.getName() + ": cannot decode " + p.getClass().getName(), e);
			return;
		}
		p.setConnection(this);
		p.setReceiver(manager);
		p.setSender(getPeer());
		manager.dispatch(p);
	}

	@Override
	public String toString() {
		return manager.getName() + "@" + getPeer();
	}
}
