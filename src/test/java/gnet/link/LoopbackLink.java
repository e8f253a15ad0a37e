/*
 * Connects a standin.Link to Onlines over loopback and finds the Xio that Onlines made for it by
 * comparing its link set before and after. Onlines is opened through LoopbackManagers only once
 * per run, so later instances reuse its port and protocol set. Tests read frames through poll and
 * next and enter sessions straight into Onlines. close waits for the server's reader thread and
 * for Onlines to forget the link.
 */
package gnet.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.IntConsumer;

import com.goldhuman.Common.Marshal.OctetsStream;

import xio.LoopbackManagers;
import xio.Protocol;
import xio.Xio;

/**
 * The link stand-in connected over loopback to Onlines, opened (once per run) as xio.Engine opens it
 * with the link protocols and the client protocols of the network and login jobs. Roles can be put in
 * the world on it as RoleEnter leaves them once their online is done.
 */
public final class LoopbackLink implements Closeable {
	public final standin.Link link;
	private final Xio xio;
	private Thread reader;

	public LoopbackLink() throws Exception {
		Onlines onlines = Onlines.getInstance();
		// The listed classes are the protocols Onlines decodes. Only the first open in a run takes
		// effect, and later calls get back the stored port.
		int port = LoopbackManagers.open(onlines, true, 0, Dispatch.class, RoleEnter.class, UserLeave.class,
				ares.logic.CRoleList.class, ares.logic.CEnterWorld.class, ares.logic.CReturnToLogin.class,
				ares.logic.CQuitToLogin.class, ares.logic.gm.CSendCommand.class, ares.logic.CCreateRole.class);
		// The snapshot is taken before connecting, so the new link is the one not in it.
		Set<Link> before = new HashSet<Link>(onlines.links());
		link = new standin.Link("127.0.0.1", port);
		Xio found = null;
		// Scans the links every 5 ms for up to 5 s.
		for (long end = System.currentTimeMillis() + 5000; null == found && System.currentTimeMillis() < end; Thread.sleep(5))
			for (Link l : onlines.links())
				if (!before.contains(l))
					found = l.getXio();
		if (null == (xio = found))
			throw new IOException("the link did not connect");
		// The server's reader thread is found by its name ending in "-" plus the peer. If none
		// matches, reader stays null and close skips the join.
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().endsWith("-" + xio.getPeer()))
				reader = t;
	}

	/** The session linksid of userid is let in and enters the world with roleid; offline is its offline. */
	public void enter(int linksid, int userid, long roleid, IntConsumer offline) {
		// The user is marked online on this Xio before its session enters the world.
		Onlines.getInstance().getOnlineUsers().online(userid, xio, null);
		Onlines.getInstance().enter(xio, linksid, userid, roleid, offline);
	}

	/** The next protocol the game server sent to this link, or null after ms. */
	public Protocol poll(long ms) throws InterruptedException {
		return link.poll(ms);
	}

	/** The next protocol sent to this link, which must be a c sent to the session linksid alone. */
	public <T extends Protocol> T next(int linksid, Class<T> c) throws Exception {
		Protocol p = poll(5000);
		// t is built only to learn the expected type and to be unmarshalled into.
		T t = c.getDeclaredConstructor().newInstance();
		// If poll times out, p is null and the message reports "got null".
		assertTrue("expected " + c.getSimpleName() + ", got " + p, p instanceof Send && ((Send) p).ptype == t.getType());
		// linksids must be exactly the single session asked for, not merely contain it.
		assertEquals(Collections.singletonList(linksid), ((Send) p).linksids);
		t.unmarshal(OctetsStream.wrap(((Send) p).pdata));
		return t;
	}

	/** Waits up to 5 s for done. */
	public static boolean await(BooleanSupplier done) throws InterruptedException {
		// Returns true at once if done already holds. Otherwise it checks every 5 ms and returns
		// false once more than 5000 ms have passed.
		for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(5))
			if (System.currentTimeMillis() > end)
				return false;
		return true;
	}

	/** Closes the link and waits until the game server has done with it. */
	@Override
	public void close() throws IOException {
		// The link side is closed first. The reader gets up to 5 s to finish, then Onlines has up
		// to 5 s to drop the Xio. An interrupt during either wait is re-flagged on the thread.
		link.close();
		try {
			if (null != reader)
				reader.join(5000);
			await(() -> null == Onlines.getInstance().getLink(xio));
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
