/*
 * Handles a request asking whether a host role may start a Qiecuo with a guest role, and forwards
 * an MCheckCanQiecuo for the pair through SceneClient.pSend when the checks pass. process looks
 * both roles up in RoleManager and requires both to be on map 1007; if not, the host gets
 * notification 120063. A guest in the host's team is refused with notification 141389. When
 * checklevel is 1, a guest more than 20 levels above the host is dropped with no reply. The
 * remaining methods write, read and compare the three fields in one fixed order.
 */
package ares.maplogic.npc;

import ares.logic.msg.Message;
import ares.logic.scene.SceneClient;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GCheckCanQiecuo extends __GCheckCanQiecuo__ {

	/**
	 * Same value that getType returns.
	 */
	public final static int PROTOCOL_TYPE = 4334893;

	public long hostroleid;
	public long gueststroleid;
	public int checklevel;

	protected void process() {

		Role hRole = RoleManager.getInstance().getRoleById(hostroleid);
		Role gRole = RoleManager.getInstance().getRoleById(gueststroleid);

		// Both roles must be on the map; if either one is elsewhere, the else branch notifies the
		// host only.
		if (hRole.getScene().getMapId() == 1007 && gRole.getScene().getMapId() == 1007) {
			// The team is looked up by the host's id, so only a guest in the host's team ends the
			// request here.
			Team team = TeamManager.selectTeamByRoleId(hostroleid);
			if (team != null && team.isInTeam(gueststroleid)) {
				Message.sendMsgNotify(hostroleid, 141389, null);
				return;
			}

			// The gap is guest level minus host level, so only a higher guest is blocked: guest 61
			// against host 40 gives 21 > 20 and returns silently, while guest 60 passes. Any
			// checklevel other than 1 skips this test.
			if (checklevel == 1 && gRole.getLevel() - hRole.getLevel() > 20) {
				return;
			}

			SceneClient.pSend(new MCheckCanQiecuo(hostroleid, gueststroleid));

		} else {
			Message.sendMsgNotify(hostroleid, 120063, null);
		}

	}

	public GCheckCanQiecuo() {
	}

	public GCheckCanQiecuo(long hostRoleId, long guestRoleId, int checkLevel) {
		this.hostroleid = hostRoleId;
		this.gueststroleid = guestRoleId;
		this.checklevel = checkLevel;
	}

	public int getType() {
		return 4334893;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Written as two longs then an int; unmarshal reads them back in the same order.
		os.marshal(hostroleid);
		os.marshal(gueststroleid);
		os.marshal(checklevel);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		hostroleid = os.unmarshal_long();
		gueststroleid = os.unmarshal_long();
		checklevel = os.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return os;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		if (obj instanceof GCheckCanQiecuo) {
			GCheckCanQiecuo tv = (GCheckCanQiecuo) obj;
			if (hostroleid != tv.hostroleid)
				return false;

			if (gueststroleid != tv.gueststroleid)
				return false;

			if (checklevel != tv.checklevel)
				return false;

			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int sum = 0;
		// Each id is narrowed to its low 32 bits before summing, and the int sum wraps on
		// overflow.
		sum += (int) hostroleid;
		sum += (int) gueststroleid;
		sum += checklevel;
		return sum;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(hostroleid).append(",");
		sb.append(gueststroleid).append(",");
		// Every field is followed by a comma, so the result looks like "(1,2,1,)".
		sb.append(checklevel).append(",");
		sb.append(")");
		return sb.toString();
	}

	public int compareTo(GCheckCanQiecuo tv) {
		if (tv == this)
			return 0;
		int c = 0;

		// Orders by host id first, then guest id, then checklevel.
		c = Long.signum(hostroleid - tv.hostroleid);
		if (0 != c)
			return c;

		c = Long.signum(gueststroleid - tv.gueststroleid);
		if (0 != c)
			return c;

		c = checklevel - tv.checklevel;
		if (0 != c)
			return c;

		return c;
	}

}
