/*
 * Lets a team leader open a star-monster box NPC for the whole team. The checks are the same
 * scene, team size, and member level. It then removes the NPC on commit and, after commit, runs
 * one separate procedure per member that grants the award within the daily box limit. Each
 * member's count is rechecked in its own transaction, so members already at the limit get nothing
 * while the others are still rewarded.
 */
package ares.logic.activity.starmonster;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.event.Poster;
import ares.logic.event.StarMonsterBoxEvent;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.npc.WantedCircularNameConfig;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

import xtable.Roleid2teamid;

/**
 * 打开伏魔宝箱
 * 条件同组队挑战
 */
public class POpenStarMonsterBox extends Procedure{
	
	private final long roleId;
	private final long npcKey;
	
	public POpenStarMonsterBox(long roleId, long npcKey){
		this.roleId = roleId;
		this.npcKey = npcKey;
	}

	@Override
	protected boolean process() throws Exception {
		// The NPC must exist and share a scene with the requesting role.
		Npc npc = SceneNpcManager.getNpcByKey(npcKey);
		if(npc == null){
			return false;
		}
		
		Role sceneRole = RoleManager.getInstance().getRoleById(roleId);
		if(sceneRole == null){
			return false;
		}
		
		if(sceneRole.getScene() != npc.getScene()){
			return false;
		}
		

		WantedCircularNameConfig npcConfig = ConfigManager.getInstance().getConf(WantedCircularNameConfig.class).get(npc.getNpcId());
		if(npcConfig == null){
			return false;
		}
		
		Long teamId = Roleid2teamid.select(roleId);
		if(null == teamId) {
			// A role with no team is told the required member count and level.
			Message.sendMsgNotify(roleId, 161535, 0, Message.getStringList(npcConfig.getCaseNum(),npcConfig.getRade()));
			return false;
		}
		
		Team team = TeamManager.getTeamByTeamID(teamId);
		Set<Long> idSet = new HashSet<Long>();
		// A non-leader gets false with no notification.
		if(!team.isTeamLeader(roleId)){
			return false;
		}
		idSet.addAll(team.getNormalMemberIds());
		
		if(idSet.size() < npcConfig.getCaseNum()){
			Message.psendMsgNotify(idSet, 161535, 0, Message.getStringList(npcConfig.getCaseNum(),npcConfig.getRade()));
			return false;
		}
		
		for(long rid : idSet){
			// The config's getRade value is compared against each member's level.
			if(PropRole.getPropRole(rid, true).getLevel() < npcConfig.getRade()){
				Message.psendMsgNotify(idSet, 161535, 0, Message.getStringList(npcConfig.getCaseNum(),npcConfig.getRade()));
				return false;
			}
		}
		
		// Members already at FUMO_BAOXIANG_NUM are collected. Opening is refused only when every
		// member is at the limit. For example, with three members and two at the limit, the box
		// still opens.
		final int limitOpendBox = EnumerManager.getIntegerValue("FUMO_BAOXIANG_NUM");
		Set<Long> memberRoleIds = new HashSet<Long>();
		for(long memId : idSet){
			StarBoxRole starboxRole = StarBoxRole.getOpenBoxRole(memId, true);
			if(starboxRole.getOpenBoxCount() >= limitOpendBox){
				memberRoleIds.add(memId);
			}
		}
		
		if(memberRoleIds.size() == idSet.size()){
			for(long roleId : memberRoleIds){
				Message.psendMsgNotify(roleId, 161534, 0, Message.getStringList(limitOpendBox));
			}
			return false;
		}
		
		// The NPC is removed only if this transaction commits, so a failed open leaves the box in
		// place.
		SceneNpcManager.premoveNpcWhileCommit(npc.getNpcKey());
		
		for(final long memberId : idSet){
			// Each member's award runs after commit in its own procedure. One member's refusal
			// therefore cannot roll back another member's award.
			Procedure.pexecuteWhileCommit(new Procedure(){

				@Override
				protected boolean process() throws Exception {
					int limitOpendBox = EnumerManager.getIntegerValue("FUMO_BAOXIANG_NUM");
					StarBoxRole starboxRole = StarBoxRole.getOpenBoxRole(memberId, false);
					// The count is rechecked because it is read here with write access and may
					// differ from the pre-check.
					if(starboxRole.getOpenBoxCount() >= limitOpendBox){
						Message.psendMsgNotify(memberId, 161534, 0, Message.getStringList(limitOpendBox));
						return false;
					}
					
					starboxRole.setOpenBoxCount(starboxRole.getOpenBoxCount()+1);
					
					AwardManager.getInstance().distributeAllAward(
							AwardBean.newBuilder(memberId, npcConfig.getAwardid(), ItemFromEnum.Activity_STAR_MONSTER_BOX)
							.builder());
					
					// Members are notified when this open brings them exactly to the limit.
					if(starboxRole.getOpenBoxCount() == limitOpendBox){
						Message.psendMsgNotify(memberId, 161534, 0, Message.getStringList(limitOpendBox));
					}
					
					//活动事件
					Poster.getPoster().dispatchEvent(new StarMonsterBoxEvent(memberId));
					
					return true;
				}
				
			});
		}
	
		return true;
	}

}
