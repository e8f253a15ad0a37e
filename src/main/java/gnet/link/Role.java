/*
 * Holds one role in the world as immutable data: its link, session id, user, role id and the
 * action run when it leaves. Onlines creates it in enter and indexes it by roleid and by userid.
 * send goes through Onlines.send with this one session.
 */
package gnet.link;

import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.function.IntConsumer;

import xio.Protocol;

/**
 * A role in the world: the client session linksid of its user on a link. The offline action,
 * given when it entered, is what Onlines runs (with the state trigger: 1 normal, 2 lost) when the
 * role leaves.
 */
public class Role {
	private final Link link;
	private final int linksid;
	private final int userid;
	private final long roleid;
	private final IntConsumer offline;

	Role(Link link, int linksid, int userid, long roleid, IntConsumer offline) {
		this.link = link;
		this.linksid = linksid;
		this.userid = userid;
		this.roleid = roleid;
		this.offline = offline;
	}

	public Link getLink() {
		return link;
	}

	public int getLinksid() {
		return linksid;
	}

	public int getUserid() {
		return userid;
	}

	public long getRoleid() {
		return roleid;
	}

	/** Sends p to this role's client; false when the link is gone. */
	public boolean send(Protocol p) {
		// Marshals p again on each call and sends it to this single session; the result is false
		// when the link's connection is null or the send fails.
		return Onlines.send(link.getXio(), linksid, p.getType(), p.marshal(new OctetsStream()));
	}

	void offline(int trigger) {
		// Runs the action given at entry, which RoleEnter makes a PRoleOffline call; every caller
		// shown invokes it from an executor task.
		offline.accept(trigger);
	}

	@Override
	public String toString() {
		return "Role(" + roleid + ",user " + userid + ",session " + linksid + "," + link + ")";
	}
}
