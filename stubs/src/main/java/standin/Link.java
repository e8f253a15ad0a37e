// Stand-in for a link server, the front server that game clients connect through: a plain program
// written from the game server's link protocols (gnet.link). It connects to the game server's link
// port as a network-layer client, passes client protocols in as gnet.link.Dispatch (and sessions
// as RoleEnter / UserLeave) and collects what the game server sends back (gnet.link.Send, Kick,
// LinkServerControl). Usable from tests (new Link(host, port), dispatch, expect) and by hand:
//   java standin.Link [host:]port userid [roleid] protocol.Class ...
// sends each protocol (as its no-argument constructor makes it) from client session 1 of the user,
// after entering the world with the role when roleid is given, and prints what comes back for 5 s.
package standin;

import com.goldhuman.Common.Marshal.OctetsStream;
import gnet.link.Dispatch;
import gnet.link.Kick;
import gnet.link.LinkServerControl;
import gnet.link.RoleEnter;
import gnet.link.Send;
import gnet.link.UserLeave;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import xio.Protocol;

public final class Link implements AutoCloseable {
	private static final Map<Integer, Class<? extends Protocol>> FROM_GS = Wire.types(Send.class, Kick.class,
			LinkServerControl.class);
	private final Wire wire;
	private final BlockingQueue<Protocol> received = new LinkedBlockingQueue<>();

	public Link(String host, int port) throws IOException {
		wire = new Wire(new java.net.Socket(host, port));
		Thread t = new Thread(() -> {
			try {
				while (true)
					received.add(wire.read(FROM_GS));
			} catch (IOException e) {
				// closed
			}
		}, "standin-link");
		t.setDaemon(true);
		t.start();
	}

	/** The client session linksid of userid enters the world with roleid. */
	public void roleEnter(int linksid, int userid, long roleid) throws IOException {
		wire.send(new RoleEnter(linksid, userid, roleid));
	}

	/** The client session linksid of userid sends p. */
	public void dispatch(int linksid, int userid, Protocol p) throws IOException {
		wire.send(new Dispatch(linksid, userid, p.getType(), p.marshal(new OctetsStream()), System.currentTimeMillis()));
	}

	/** The client session is gone: reason 1 the client left, 2 it was lost. */
	public void userLeave(int linksid, int userid, int reason) throws IOException {
		wire.send(new UserLeave(linksid, userid, reason));
	}

	/** The next protocol the game server sent to this link (Send, Kick, LinkServerControl), or null after ms. */
	public Protocol poll(long ms) throws InterruptedException {
		return received.poll(ms, TimeUnit.MILLISECONDS);
	}

	/** The next protocol of class c sent to a client in a Send, decoded (others are dropped); null after ms. */
	public <T extends Protocol> T expect(Class<T> c, long ms) throws Exception {
		T p = Wire.newInstance(c);
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end;) {
			Protocol r = poll(Math.max(1, end - System.currentTimeMillis()));
			if (r instanceof Send && ((Send) r).ptype == p.getType()) {
				p.unmarshal(OctetsStream.wrap(((Send) r).pdata));
				return p;
			}
		}
		return null;
	}

	@Override
	public void close() throws IOException {
		wire.close();
	}

	public static void main(String[] args) throws Exception {
		String[] hp = args[0].contains(":") ? args[0].split(":") : new String[] { "127.0.0.1", args[0] };
		int userid = Integer.parseInt(args[1]);
		int next = 2;
		try (Link link = new Link(hp[0], Integer.parseInt(hp[1]))) {
			if (args.length > 2 && args[2].matches("\\d+"))
				link.roleEnter(1, userid, Long.parseLong(args[next++]));
			for (int i = next; i < args.length; i++)
				link.dispatch(1, userid, Wire.newInstance(Class.forName(args[i]).asSubclass(Protocol.class)));
			for (Protocol p; (p = link.poll(5000)) != null;)
				System.out.println(p instanceof Send ? "Send to " + ((Send) p).linksids + ": protocol type "
						+ ((Send) p).ptype + ", " + ((Send) p).pdata.size() + " bytes" : p.getClass().getSimpleName() + p);
		}
	}
}
