/*
 * Handles a disciple's reply to a graduation request inside a two-person team. The replying role
 * must not be the leader, and both members must be normal members. After both roles are locked, a
 * value of 1 only notifies the other role. Any other value marks the disciple as graduated,
 * records the graduation on the other role's master record and broadcasts both names.
 */
package ares.logic.friends.shitu;

import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.friends.shitu.bean.Master;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PAgreeChushi extends Procedure {
	
	private final long roleId;
	private final byte agreeordeny;
	
	public PAgreeChushi(
			long roleId,
			byte agreeordeny) {
		this.roleId = roleId;
		this.agreeordeny = agreeordeny;
	}

	@Override
	protected boolean process()
	throws Exception {
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if (team == null) {
			return false;
		}
		if (team.isTeamLeader(roleId)) {
			return false;
		}
		if (team.getAllMemberIds().size() != 2) {
			return false;
		}
		if (team.getNormalMemberIds().size() != 2) {
			return false;
		}
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, 
				team.getNormalMemberIds()));
		
		//获得另外一个roleId
		List<Long> list = new ArrayList<Long>(team.getNormalMemberIds());
		list.remove(roleId);
		long otherRoleId = list.get(0);
		
		if (agreeordeny == 1) {
			//拒绝
			Message.sendMsgNotify(otherRoleId, 
					161311, null);
			return true;
		}
		
		// The disciple side is updated before the master side. If either step returns false, the
		// procedure returns false and no broadcast is sent.
		Disciple disciple = Disciple.getDisciple(roleId, false);
		if (!disciple.chushi()) {
			return false;
		}
		Master master = Master.getMaster(otherRoleId, false);
		if (!master.discipleChushi(roleId)) {
			return false;
		}
		List<String> pars = new LinkedList<String>();
		pars.add(AnonyRole.getAnonyRole(roleId, true).getRoleName(
				161313));
		pars.add(AnonyRole.getAnonyRole(otherRoleId, true).getRoleName(
				161313));
		Message.broadcastMsgNotify(
				161313, 
				0, 
				pars);
		return true;
	}

}
