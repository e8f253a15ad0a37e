/*
 * Keeps one shared client to the cross server and builds the wrapper messages that carry this
 * server's protocols to other servers. Every send marshals the inner protocol into a fresh stream,
 * then wraps it with that protocol's type and this server's id before sending it through this
 * manager.
 */
package cross.client;

import com.goldhuman.Common.Marshal.OctetsStream;

import cross.rsp.CCrossHosts;
import cross.rsp.SBroadcastByGroup;
import cross.rsp.SRegisterServer;
import cross.rsp.ServerToServer;
import cross.rsp.ServerToServerOrder;

import org.apache.log4j.Logger;

import xio.Manager;
import xio.Protocol;
import xio.Xio;

/**
 * The connection to the cross server, which passes messages between the servers of a group (an
 * xio client manager; its coder holds the protocols that come through it). Each connection starts
 * by registering this server (SRegisterServer) once initMustBeforeAddXio gave its group and id. A
 * message to another server goes wrapped in a ServerToServer (or ServerToServerOrder, kept in
 * order) and comes out there with this server's id as its context.
 */
public class CrossClient extends Manager {
	private static final Logger logger = Logger.getLogger(CrossClient.class);
	private static final CrossClient instance = new CrossClient();
	/** SBroadcastByGroup's group for every group. */
	public static final int ALL_GROUPS = -1;

	/**
	 * volatile, so values written by initMustBeforeAddXio on one thread are seen by onOpen and the
	 * senders on others. inited is written last, so a thread that sees it true also sees the group
	 * and id.
	 */
	private static volatile boolean inited;
	private static volatile int groupid;
	private static volatile int serverid;

	public static CrossClient getInstance() {
		return instance;
	}

	/** This server's group and id; to be given before the managers open. */
	public static void initMustBeforeAddXio(int group, int id) {
		groupid = group;
		serverid = id;
		inited = true;
	}

	@Override
	protected void onOpen(Xio xio) {
		// A connection opened before initMustBeforeAddXio is not registered; register() can do it
		// later.
		if (inited)
			new SRegisterServer(groupid, serverid).send(xio);
	}

	/** Registers this server again on the live connection. */
	public boolean register() {
		// Returns false when the ids were never given or when the send did not go out.
		return inited && new SRegisterServer(groupid, serverid).send(this);
	}

	public boolean sendToServer(int dstserverid, Protocol p) {
		// Example: sendToServer(12, p) sends ServerToServer(this server's id, 12, p's type, p's
		// bytes).
		return new ServerToServer(serverid, dstserverid, p.getType(), p.marshal(new OctetsStream())).send(this);
	}

	public boolean sendToServerOrder(int dstserverid, Protocol p) {
		// Same wrapping as sendToServer, but in a ServerToServerOrder.
		return new ServerToServerOrder(serverid, dstserverid, p.getType(), p.marshal(new OctetsStream())).send(this);
	}

	/** Sends p to every server of this server's group. */
	public boolean broadcastMyGroup(Protocol p) {
		return new SBroadcastByGroup(serverid, groupid, p.getType(), p.marshal(new OctetsStream())).send(this);
	}

	/** Sends p to every server of every group. */
	public boolean broadcast(Protocol p) {
		return new SBroadcastByGroup(serverid, ALL_GROUPS, p.getType(), p.marshal(new OctetsStream())).send(this);
	}

	/** The cross server tells the hosts it runs on; they are logged. */
	public void process(CCrossHosts p) {
		// Only logs the hosts; nothing else is kept.
		logger.info("cross hosts: " + p.hosts);
	}
}
