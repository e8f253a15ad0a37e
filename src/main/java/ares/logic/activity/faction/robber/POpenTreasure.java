/*
 * Opens a defeated robber NPC's treasure, where the NPC's defeat count is the number of openings
 * left. A team leader opens it for every normal team member, and a role without a team opens it
 * for itself. Each opening hands the NPC's award over through PReceiveTreasure. When at least one
 * role receives it, one opening is spent, and the NPC is removed at commit once none remain.
 */
package ares.logic.activity.faction.robber;

import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.List;

import xbean.Robbernpcinfo;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

/**
 * 开启宝箱，领取奖励
 */
public class POpenTreasure extends Procedure {
	private final long roleId;
	private final long npcKey;

	public POpenTreasure(long roleId,long npcKey){
		this.roleId = roleId;
		this.npcKey = npcKey;
	}
	
	@Override
	public boolean process() throws Exception {
		Long factionKey = Properties.selectFactionkey(roleId);
		if(factionKey < 0) return false;
		FactionRobber faRobber = FactionRobber.getFactionRobber(factionKey,false);
		Robbernpcinfo npcInfo = faRobber.getRobbernpcs().get(npcKey);
		if(null == npcInfo) return false;
		int canAwardTimes = npcInfo.getNpcdefeatnum();
		if(canAwardTimes<=0) return false;
		boolean receiveSucc = false;
		Team team = TeamManager.getTeamByRoleId(roleId);	
		final int awardId = faRobber.getNpcAwardId(npcKey);
		if(null != team){ //有队伍时只有队长可开启，无队伍时自己领取
			if(!team.isTeamLeader(roleId)){
				Message.psendMsgNotifyWhileRollback(roleId, 170472, null);
			}else{
				List<Long> memberIds = team.getNormalMemberIds();
				// Member role locks are taken before the nested PReceiveTreasure calls update each
				// member's record. One member failing, for example at the open cap, does not stop
				// the others.
				Lockeys.lock(Locks.ROLELOCK, memberIds);
				for(Long memberId : memberIds){
					if(new PReceiveTreasure(memberId, awardId).call()){
						receiveSucc = true;
					}
				}
			}
		}else{
			receiveSucc = new PReceiveTreasure(roleId, awardId).call();
		}
		if(receiveSucc){ //若没有一个人领取成功则不减可领取次数
			// With a defeat count of 2, a successful opening leaves 1 and keeps the NPC; the next
			// opening leaves 0 and removes it.
			canAwardTimes--;
			npcInfo.setNpcdefeatnum(canAwardTimes);		
			//开完宝箱后怪物不再存在
			if(canAwardTimes <= 0){
				//移除npc
				SceneNpcManager.premoveNpcWhileCommit(npcKey);				
			}
		}
		return receiveSucc;
	}

	
}
