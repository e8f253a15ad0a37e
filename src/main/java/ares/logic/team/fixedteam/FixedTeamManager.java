/*
 * Holds fixed-team constants, such as the NPC id, mail ids and the buff id, and two static
 * helpers. addDynamicServices decides whether the fixed-team NPC offers its service to a role.
 * sendFixedTeamStatusToScene adds the fixed-team buff to a team's leader, or removes it, to match
 * the team's fixed status.
 */
package ares.logic.team.fixedteam;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.team.Team;

import java.util.ArrayList;

/**
 * 固定队相关常量与NPC服务、场景buff处理
 */
public class FixedTeamManager {
	public final static int FiexdTeamNPCId = 20109;
	
	// 固定队相关邮件id
	public final static int MAIL_MEMBER_LEAVE = 64;
	public final static int MAIL_LEADER_LEAVE = 65;
	public final static int MAIL_FIXEDTEAM_DISMISS = 66;
	public final static int MAIL_FIRE_MEMBER_OTHERS = 87;//被开除发给其他人
	public final static int MAIL_FIRE_MEMBER = 88;//被开除发给自己 
	
	public final static int FIXEDTEAM_NO = 0;
	public final static int FIXEDTEAM_YES = 1;
	
	public static final int FIXED_TEAM_BUFFID = 500503;

	/**
	 * 固定队NPC动态服务：未加入固定队或固定队未满时提供服务
	 */
	public static boolean addDynamicServices(long roleid, int npcId,
			ArrayList<Integer> result) {
		// Returns false for any other NPC. For this NPC it returns true whether or not service
		// 4051 is added, which happens when the role has no fixed team or its team can still take
		// members.
		if (npcId != FiexdTeamNPCId)
			return false;
		FixedTeamRole fixedTeamRole = FixedTeamRole.getInstance(roleid, true);
		if (!fixedTeamRole.isInFixedTeam())// 没有固定队，可以创建
			result.add(4051);
		else {
			long fixedTeamId = fixedTeamRole.getFixedTeamid();
			FixedTeam fixedTeam = FixedTeam.getInstance(fixedTeamId, true);
			if (fixedTeam.canAddNewMember())
				result.add(4051);
		}
		return true;
	}
	
	/**
	 * 根据是否为固定队给队长添加或移除固定队buff
	 */
	public static void sendFixedTeamStatusToScene(Team team){
		// A null team changes no buff.
		if(team == null)
			return;
		if(team.isFixedTeam()){
			BuffAgent buffAgent = new BuffRoleImpl(team.getTeamLeaderId(), false);
			buffAgent.addCBuff(FixedTeamManager.FIXED_TEAM_BUFFID);
		}else{
			BuffAgent buffAgent = new BuffRoleImpl(team.getTeamLeaderId(), false);
			buffAgent.removeCBuff(FixedTeamManager.FIXED_TEAM_BUFFID);
		}
	}
}
