/*
 * Applies one team change from the message to the map's team records, then refreshes what nearby
 * players see of the team. process looks up the role through RoleManager and the team through
 * SceneTeamManager, then edits the team's member list. For every change except a dismissal, it
 * renumbers the remaining teammates and pushes each one's basics to those who see it. The other
 * members carry the four fields on the wire in a fixed order and give field-by-field equality,
 * hashing, ordering and a text form.
 */
package ares.maplogic.team;

import ares.logic.move.SAddUserScreen;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.manager.SceneTeamManager;
import ares.logic.scene.movable.Role;
import ares.logic.scene.movable.SceneTeam;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.Collections;
import java.util.List;

/**
 * A change of a team's make-up, for the map's copy of the teams. changetype: 1 made (roleid the
 * leader), 2 dismissed, 3 new leader (roleid, old leader roleid2), 4 joined as a normal member,
 * 5 joined otherwise (away), 6 left, 7 two members swapped (roleid, roleid2), 8 back in the team,
 * 9 stepped away, 10 went offline. The teammates then take their team indexes again (the leader
 * 1, the others their place, those away -1) and those who see them get their refreshed basics.
 */
public class GNotifyTeamChange extends __GNotifyTeamChange__ {
	public static final int PROTOCOL_TYPE = 4336377;

	public int changetype;
	public long teamid;
	public long roleid;
	public long roleid2;

	protected void process() {
		SceneTeamManager teams = SceneTeamManager.getInstance();
		Role role = RoleManager.getInstance().getRoleById(roleid);
		// Dismissal (2) is the only change that goes on when the role is not on this map.
		if (null == role && 2 != changetype)
			return;
		// Only the joining changes may create the team; for the others, a team not known here
		// means there is nothing to change.
		SceneTeam team = 1 == changetype || 4 == changetype || 5 == changetype ? teams.getOrCreateTeam(teamid) : teams.getTeamById(teamid);
		if (null == team)
			return;
		List<Role> order = team.getAllTeammates();
		// Dismissal drops the team first and then takes every former teammate out of it; it
		// returns before the renumbering below, so no refresh is sent.
		if (2 == changetype) {
			teams.removeTeam(teamid);
			for (Role r : order)
				r.quitFromTeam();
			return;
		}
		// Every change other than a join needs roleid to be a teammate already; otherwise the
		// message is dropped.
		if (1 != changetype && 4 != changetype && 5 != changetype && !order.contains(role))
			return;
		switch (changetype) {
		case 1:
		case 4:
		case 5:
			team.add(role);
			role.setTeam(team);
			// Joining away (5) marks the role with index -1, which the renumbering loop keeps
			// unless the role stands first.
			if (5 == changetype)
				role.setTeamIndex(-1);
			break;
		case 3:
		case 7:
			// roleid2 is used only by the swap; for a new leader, the old leader just moves back
			// one place.
			Role other = RoleManager.getInstance().getRoleById(roleid2);
			if (3 == changetype) {
				// Example: order [A, B, C] with C as new leader becomes [C, A, B].
				order.remove(role);
				order.add(0, role);
			} else if (order.contains(other)) {
				// If roleid2 is not a teammate the swap is skipped, but the team is still rebuilt
				// and refreshed below.
				Collections.swap(order, order.indexOf(role), order.indexOf(other));
			}
			// Removing every role and adding them back in the new sequence makes the team take the
			// order worked out in order.
			for (Role r : order)
				team.remove(r);
			for (Role r : order)
				team.add(r);
			break;
		case 6:
			team.remove(role);
			role.quitFromTeam();
			// The last one out removes the team; the loop below then has no teammates to refresh.
			if (0 == team.size())
				teams.removeTeam(teamid);
			break;
		case 8:
			// The renumbering loop skips roles at -1, so the returning role gets its place here
			// first; third in the team gives 3.
			role.setTeamIndex(order.indexOf(role) + 1);
			break;
		case 9:
		case 10:
			role.leaveFromTeam();
			break;
		default:
			// Unknown change types do nothing and send no refresh.
			return;
		}
		// The list is read again after the change, so it holds the team's current members and
		// order.
		List<Role> all = team.getAllTeammates();
		for (int i = 0; i < all.size(); i++) {
			Role r = all.get(i);
			// The first teammate always gets 1, even when away; the others keep -1 while away and
			// otherwise take their place plus one. Example: [A, B away, C] gives A 1, B -1, C 3.
			if (0 == i || -1 != r.getTeamIndex())
				r.setTeamIndex(i + 1);
			// Each teammate's refreshed basics go out in a SAddUserScreen of its own to the
			// players who see it.
			SAddUserScreen snd = new SAddUserScreen();
			snd.rolelist.add(r.getRoleBasic());
			r.sendWhoSeeMe(snd);
		}
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public GNotifyTeamChange() {
	}

	public GNotifyTeamChange(int _changetype_, long _teamid_, long _roleid_, long _roleid2_) {
		this.changetype = _changetype_;
		this.teamid = _teamid_;
		this.roleid = _roleid_;
		this.roleid2 = _roleid2_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(changetype);
		_os_.marshal(teamid);
		_os_.marshal(roleid);
		_os_.marshal(roleid2);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		changetype = _os_.unmarshal_int();
		teamid = _os_.unmarshal_long();
		roleid = _os_.unmarshal_long();
		roleid2 = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GNotifyTeamChange) {
			GNotifyTeamChange _o_ = (GNotifyTeamChange) _o1_;
			if (changetype != _o_.changetype)
				return false;
			if (teamid != _o_.teamid)
				return false;
			if (roleid != _o_.roleid)
				return false;
			if (roleid2 != _o_.roleid2)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += changetype;
		_h_ += (int) teamid;
		_h_ += (int) roleid;
		_h_ += (int) roleid2;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(changetype).append(",");
		_sb_.append(teamid).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(roleid2).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by changetype, then teamid, roleid and roleid2; the first field that differs decides.
	 */
	public int compareTo(GNotifyTeamChange _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = changetype - _o_.changetype;
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(teamid - _o_.teamid);
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(roleid2 - _o_.roleid2);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
