/*
 * Handles a request to take a disciple. The caller must lead a team of exactly two, and both
 * members must be normal members. The other member becomes the candidate, and the procedure needs
 * the caller's checkShoutu and the candidate's checkBaishi to pass. Then the caller gets notice
 * 161416 and the candidate gets a type‑1 tip panel (message 161317) carrying the caller's name.
 */
package ares.logic.friends.shitu;

import ares.logic.PropRole;
import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.friends.shitu.bean.Master;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

public class PReqBaishi extends Procedure {
	
	private final long roleId;
	
	public PReqBaishi(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if(team == null) {
			Message.sendMsgNotify(roleId, 161309, null);
			return false;
		}
		if(!team.isTeamLeader(roleId)) {
			Message.sendMsgNotify(roleId, 161309, null);
			return false;
		}
		// Both the full and the normal member counts must be 2. Each team failure sends the same
		// notice 161309.
		if(team.getAllMemberIds().size() != 2) {
			Message.sendMsgNotify(roleId, 161309, null);
			return false;
		}
		if(team.getNormalMemberIds().size() != 2) {
			Message.sendMsgNotify(roleId, 161309, null);
			return false;
		}
		List<Long> list = new ArrayList<Long>(team.getNormalMemberIds());
		// The cast to Long selects remove(Object), which removes the caller's id. remove(int)
		// would treat the id as an index. The one id left is the other member.
		list.remove((Long)roleId);
		long otherRoleId = list.get(0);
		
		Master master = Master.getMaster(roleId, true);
		// Failures of checkShoutu or checkBaishi send nothing from here.
		if(!master.checkShoutu(otherRoleId)) {
			return false;
		}
		Disciple disciple = Disciple.getDisciple(otherRoleId, true);
		if(!disciple.checkBaishi(roleId)) {
			return false;
		}
		
		Message.sendMsgNotify(roleId, 161416, null);
		SShituTipPanelMsg snd = new SShituTipPanelMsg();
		snd.msgid = 161317;
		snd.paneltype = 1;
		snd.paras.add(PropRole.getPropRole(roleId, true).getName());
		CommonUtil.sendProtocol(otherRoleId, snd);
		return true;
	}

}
