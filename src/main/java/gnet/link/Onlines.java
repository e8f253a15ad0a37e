/*
 * Acts as the xio manager that link servers connect to, and tracks the links, the users admitted
 * through OnlineUsers, and the roles in the world. Roles are indexed twice, by roleid and by
 * userid, and enter and remove keep both maps in step. Client protocols arrive as Dispatch
 * contexts, which find, sendResponse, kick and leave read for the sender's session. Outgoing
 * traffic is wrapped in Send, Kick or LinkServerControl and written to the link's Xio. A role's
 * offline action always runs on the xdb Executor, after the role has left both maps.
 */
package gnet.link;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.IntConsumer;

import xdb.Executor;

import xio.Manager;
import xio.Protocol;
import xio.Xio;

/**
 * The hub between the link servers and the game: the xio server manager the links connect to
 * (its coder holds the link protocols and the client protocols). It knows the links, the users let
 * in (OnlineUsers) and the roles in the world with the client session each is reached through; it
 * sends to clients through their link (Send), kicks them (Kick) and controls the links
 * (LinkServerControl). A client protocol comes in a Dispatch, which stays its context: find and
 * findRoleid tell whose role sent it.
 */
public class Onlines extends Manager {
	/**
	 * This is an eager singleton; Dispatch, RoleEnter, UserLeave and Role reach it through
	 * getInstance.
	 */
	private static final Onlines instance = new Onlines();

	private final Map<Xio, Link> links = new ConcurrentHashMap<>();
	private final Map<Long, Role> roles = new ConcurrentHashMap<>();
	private final Map<Integer, Role> users = new ConcurrentHashMap<>();
	private final OnlineUsers onlineUsers = new OnlineUsers();
	/** The last notifyLink, told to the links that connect later. */
	private volatile LinkServerControl linkState;

	public static Onlines getInstance() {
		return instance;
	}

	@Override
	protected void onOpen(Xio xio) {
		// Registering the link and then sending the last control state keeps a newly connected
		// link in step with notifyLink calls made before it connected.
		links.put(xio, new Link(xio));
		LinkServerControl state = linkState;
		if (null != state)
			state.send(xio);
	}

	@Override
	protected void onClose(Xio xio) {
		links.remove(xio);
		// Every role reached through the closed link leaves with trigger 2. Its users, online or
		// waiting, then give up their places, which may admit queued users.
		for (Role r : roles.values())
			if (r.getLink().getXio() == xio)
				remove(r, 2);
		onlineUsers.offline(xio);
	}

	public Collection<Link> links() {
		return Collections.unmodifiableCollection(links.values());
	}

	Link getLink(Xio xio) {
		return null == xio ? null : links.get(xio);
	}

	public OnlineUsers getOnlineUsers() {
		return onlineUsers;
	}

	/** The roles in the world (a live view). */
	public Collection<Role> getRoles() {
		return Collections.unmodifiableCollection(roles.values());
	}

	public Role find(long roleid) {
		return roles.get(roleid);
	}

	/** The role whose client sent the client protocol p, or null. */
	public Role find(Protocol p) {
		Object c = p.getContext();
		if (!(c instanceof Dispatch))
			return null;
		Dispatch d = (Dispatch) c;
		// The role is found by userid and then confirmed by session and link. A protocol still in
		// flight from an older session of a user who re-entered elsewhere therefore finds no role.
		Role r = users.get(d.userid);
		return null != r && r.getLinksid() == d.linksid && r.getLink().getXio() == p.getConnection() ? r : null;
	}

	/** The id of the role whose client sent p, or -1. */
	public long findRoleid(Protocol p) {
		Role r = find(p);
		return null == r ? -1 : r.getRoleid();
	}

	public boolean send(long roleid, Protocol p) {
		Role r = roles.get(roleid);
		return null != r && r.send(p);
	}

	public boolean send(Collection<Long> roleids, Protocol p) {
		return sendOctets(roleids, p.getType(), p.marshal(new OctetsStream()));
	}

	/** Sends a protocol already marshalled (ptype, pdata) to the roles in the world among roleids. */
	public boolean sendOctets(Collection<Long> roleids, int ptype, Octets pdata) {
		// Groups the sessions by link so each link gets one Send. For example, roles on links A, A
		// and B give two Sends, with A carrying two linksids. Unknown roleids are skipped, the
		// same pdata bytes are shared by every Send, and the result is false if any send reports
		// failure.
		Map<Xio, LinkedList<Integer>> to = new HashMap<>();
		for (Long id : roleids) {
			Role r = roles.get(id);
			if (null != r)
				to.computeIfAbsent(r.getLink().getXio(), x -> new LinkedList<>()).add(r.getLinksid());
		}
		boolean ok = true;
		for (Map.Entry<Xio, LinkedList<Integer>> e : to.entrySet())
			ok &= new Send(e.getValue(), ptype, pdata).send(e.getKey());
		return ok;
	}

	/** Sends p to every role in the world. */
	public boolean broadcast(Protocol p) {
		// roles.keySet is a live ConcurrentHashMap view, so roles entering or leaving during the
		// send may or may not be included.
		return send(roles.keySet(), p);
	}

	/** Sends response to the client that sent the client protocol request, with or without a role. */
	public boolean sendResponse(Protocol request, Protocol response) {
		Object c = request.getContext();
		// Replies through the Dispatch's connection and linksid, so it works before the client has
		// a role. Without a Dispatch context nothing is sent and false is returned.
		return c instanceof Dispatch && send(request.getConnection(), ((Dispatch) c).linksid, response.getType(),
				response.marshal(new OctetsStream()));
	}

	static boolean send(Xio link, int linksid, int ptype, Octets pdata) {
		LinkedList<Integer> sids = new LinkedList<>();
		sids.add(linksid);
		// A null link gives false and nothing is sent.
		return null != link && new Send(sids, ptype, pdata).send(link);
	}

	/** Closes the client of the role with the error code, and takes the role out of the world. */
	public void kick(long roleid, int error) {
		// An unknown roleid does nothing. Otherwise the user also gives up its OnlineUsers place
		// and the role leaves with trigger 1.
		Role r = roles.get(roleid);
		if (null == r)
			return;
		kick(r.getLink().getXio(), r.getLinksid(), error);
		onlineUsers.offline(r.getUserid());
		remove(r, 1);
	}

	void kick(Xio link, int linksid, int error) {
		new Kick(linksid, error).send(link);
	}

	/**
	 * Closes the session of the client that sent the client protocol p; its role (if any)
	 * leaves the world.
	 */
	public void kick(Protocol p, int error) {
		Object c = p.getContext();
		if (!(c instanceof Dispatch))
			return;
		kick(p.getConnection(), ((Dispatch) c).linksid, error);
		// Reason 1 removes the role only if it belongs to this very session, and it frees the
		// user's place.
		leave(p.getConnection(), ((Dispatch) c).linksid, ((Dispatch) c).userid, 1, null);
	}

	/** Lets the links take clients in (true) or not. */
	public void notifyLink(boolean start) {
		LinkServerControl state = new LinkServerControl(start ? LinkServerControl.START : LinkServerControl.STOP);
		// The state is stored before the loop, so a link opening meanwhile still receives it in
		// onOpen.
		linkState = state;
		for (Link link : links.values())
			state.send(link.getXio());
	}

	/**
	 * Puts roleid in the world for the client session linksid of userid on the link xio; offline is
	 * its offline action. A role of the same user or the same role id already there is taken out
	 * (its other client session closed) and returned, for the caller to run its offline before the
	 * new role's online. Returns null when the link is gone.
	 */
	Collection<Role> enter(Xio xio, int linksid, int userid, long roleid, IntConsumer offline) {
		Link link = getLink(xio);
		if (null == link)
			return null;
		Role r = new Role(link, linksid, userid, roleid, offline);
		Collection<Role> old = new LinkedList<>();
		// Both maps are updated first. roles.put returns the role that held roleid and users.put
		// the role of userid; one old role may come back from both, hence the contains check.
		for (Role o : new Role[] { roles.put(roleid, r), users.put(userid, r) }) {
			if (null == o || o == r || old.contains(o))
				continue;
			old.add(o);
			// These removals are conditional, so they drop only the old role's own entries. The
			// new role's entries stay: if the old and new role share roleid X, roles[X] already
			// holds the new role and is left as it is.
			roles.remove(o.getRoleid(), o);
			users.remove(o.getUserid(), o);
			// The old client is kicked only when it is on another session or link; a re-entry from
			// the same session keeps its connection.
			if (o.getLinksid() != linksid || o.getLink() != link)
				kick(o.getLink().getXio(), o.getLinksid(), 2057);
		}
		return old;
	}

	/** A link tells that a client session is gone: reason 1 the client left, 2 it was lost. */
	void leave(Xio xio, int linksid, int userid, int reason) {
		leave(xio, linksid, userid, reason, null);
	}

	/**
	 * The client that sent the client protocol p goes back to its login: its role, if any, leaves the
	 * world as when its link tells the client left; then done (if not null) runs.
	 */
	public void leave(Protocol p, Runnable done) {
		Object c = p.getContext();
		if (c instanceof Dispatch)
			leave(p.getConnection(), ((Dispatch) c).linksid, ((Dispatch) c).userid, 1, done);
	}

	/** done, if not null, runs after the role's offline, or at once when no role left. */
	private void leave(Xio xio, int linksid, int userid, int reason, Runnable done) {
		Role r = users.get(userid);
		// same is true only when the user's current role belongs to the session that left. A late
		// leave from an older session leaves the newer role and its place alone.
		boolean same = null != r && r.getLinksid() == linksid && r.getLink().getXio() == xio;
		// Reason 1 becomes trigger 1; any other reason becomes trigger 2.
		boolean removed = same && remove(r, reason == 1 ? 1 : 2, done);
		// A user with no role is still freed from OnlineUsers, which also drops it from the queue
		// if it was waiting.
		if (same || null == r)
			onlineUsers.offline(userid);
		// done runs exactly once: on the worker after offline when a role was removed, otherwise
		// here on the caller's thread.
		if (!removed && null != done)
			done.run();
	}

	private void remove(Role r, int trigger) {
		remove(r, trigger, null);
	}

	/** Takes r out of the world and runs its offline, then done (if not null), on a worker thread. */
	private boolean remove(Role r, int trigger, Runnable done) {
		// The conditional remove lets a role be removed only once. A second call with the same
		// role, for example onClose after kick, returns false and schedules nothing.
		if (!roles.remove(r.getRoleid(), r))
			return false;
		users.remove(r.getUserid(), r);
		// offline and then done run later on the executor, so the caller returns before the
		// offline action has run.
		Executor.getInstance().execute(() -> {
			r.offline(trigger);
			if (null != done)
				done.run();
		});
		return true;
	}
}
