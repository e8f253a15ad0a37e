/*
 * Handles a team member's reply to a request to become the other member's disciple. The replying
 * role must be a non-leader in a team of exactly two normal members, and both roles are locked. An
 * agreeordeny of 1 is a refusal and only notifies the other role. Any other value updates the
 * disciple record, then the master record, then starts a CG for each side and broadcasts both
 * names.
 */
package ares.logic.friends.shitu;

import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.friends.shitu.bean.Master;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CGPlayUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PAgreeBaishi
extends Procedure {
	
	private final long roleId;
	private final byte agreeordeny;
	
	public PAgreeBaishi(
			long roleId,
			byte agreeordeny) {
		this.roleId = roleId;
		this.agreeordeny = agreeordeny;
	}

	@Override
	protected boolean process()
	throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (team == null) {
			return false;
		}
		if (team.isTeamLeader(roleId)) {
			return false;
		}
		// Both the full member count and the normal member count must be 2, so the other role
		// found below is the only other member.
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
		// roleId is boxed here, so this removes the Long value rather than an index; with two
		// members exactly one id remains.
		list.remove(roleId);
		long otherRoleId = list.get(0);
		
		if (agreeordeny == 1) {
			//拒绝
			Message.sendMsgNotify(otherRoleId, 
					161305, null);
			return true;
		}
		Disciple disciple = Disciple.getDisciple(roleId, false);
		if (!disciple.baishi(otherRoleId)) {
			return false;
		}
		Master master = Master.getMaster(otherRoleId, false);
		if (!master.shouTu(roleId)) {
			return false;
		}
		//向拜师对象发送观看CG
		{
			Set<Long> otherRoles = new HashSet<Long>();
			otherRoles.add(otherRoleId);
			CGPlayUtil.sendStartCGProtocal(
					roleId, 
					10104, 
					otherRoles);
			
			Set<Long> roles = new HashSet<Long>();
			roles.add(roleId);
			CGPlayUtil.sendStartCGProtocal(
					otherRoleId, 
					10105, 
					roles);
		}
		List<String> pars = new LinkedList<String>();
		pars.add(AnonyRole.getAnonyRole(roleId, true).getRoleName(
				161308));
		pars.add(AnonyRole.getAnonyRole(otherRoleId, true).getRoleName(
				161308));
		Message.broadcastMsgNotify(
				161308, 
				0, 
				pars); 
		return true;
	}
}
