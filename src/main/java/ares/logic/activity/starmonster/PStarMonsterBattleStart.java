/*
 * Checks a player's request to fight a configured star monster NPC and, if every check passes,
 * starts the battle through PNewBattle. The checks run in a fixed order: the role's buff states,
 * the NPC config and its activity id, the live NPC, the team size rule, each normal member's level
 * and camp, the remaining fight count, and the team leader's unlock of a prerequisite monster. The
 * NPC's fight count is reduced only after all checks succeed, so a refused request leaves it
 * unchanged. Any failed check returns false, and several of them first send a notice to the role
 * or the whole team.
 */
package ares.logic.activity.starmonster;

import ares.logic.PropRole;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.npc.SNpcShare;
import ares.logic.npc.WantedCircularNameConfig;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

import xtable.Roleid2teamid;

/**
 * 通缉活动：明星怪战斗开始的逻辑
 *
 */
public class PStarMonsterBattleStart extends Procedure {
	private long roleid; // 发起战斗的玩家
	private long npckey; // 明星怪npc的key
	private int npcId; // 明星怪的配置表npc id
	private int activityId; // 活动id

	public PStarMonsterBattleStart(long roleid, long npckey, int npcId, int activityId) {
		this.roleid = roleid;
		this.npckey = npckey;
		this.npcId = npcId;
		this.activityId = activityId;
	}


	@Override
	protected boolean process() throws Exception {
		BuffAgent roleAgent = new BuffRoleImpl(roleid, true);
		// Either of these two buff states on the requesting role blocks the fight before any
		// config or NPC is read.
		if (roleAgent.existState(506004) || roleAgent.existState(506005)) {
			return false;
		}
		// 获取战斗信息
		WantedCircularNameConfig npcConfig = ConfigManager.getInstance().getConf(WantedCircularNameConfig.class).get(npcId);
		if (npcConfig == null) {
			return false;
		}
		// The config entry must belong to the activity that was passed in; a mismatch returns
		// false without a notice.
		if(npcConfig.getActivityId() != activityId){
			// 通缉活动id不正确
			return false;
		}
		// 获取npc信息
		Npc npc = SceneNpcManager.getNpcByKey(npckey);
		if(npc == null){
			// npc已经被删除了
			return false;
		}
		int battleId = npcConfig.getBattleid();
		// The fight count is captured here; the later check and the later decrement both use this
		// captured value.
		int beatedNum = npc.getNpcinfo().getBeatednum();

		// 检测活动的组队人数要求
		if(0 != activityId && ActivityOpenLimitUtil.checkTeamRoleNum(roleid,activityId) != 0){
			Message.psendMsgNotifyWhileRollback(roleid,160753,null);
			return false;
		}
		Set<Long>idSet = new HashSet<>();
		Long teamId = Roleid2teamid.select(roleid);
		Team team = null;
		// 检测战斗的队伍信息
		if (teamId != null) {
			team = TeamManager.getTeamByTeamID(teamId);
			// Only normal members are gathered; this set is both what gets checked and who
			// receives the notices below.
			idSet.addAll(team.getNormalMemberIds());
			int npcCampType = npcConfig.getCamptype();
			// 检测战斗的人是否满足条件
			for (Long memberid : idSet) {
				PropRole propRole = PropRole.getPropRole(memberid, true);
				// The first member below the config's getRade level refuses the whole team, and
				// the notice carries that level as its argument.
				if(propRole.getLevel() < npcConfig.getRade()){
					Message.psendMsgNotifyWhileRollback(idSet, 160754,0,
							Message.getStringList(Integer.valueOf(npcConfig.getRade())));
					return false ;
				}
				// A camp type of 0 or less means there is no camp rule; otherwise every member's
				// camp must match exactly.
				if(npcCampType > 0 && propRole.getCamp() != npcCampType){
					Message.psendMsgNotifyWhileRollback(idSet, 170028, 0, null);
					return false ;
				}
			}
		} else {
			// A role without a team cannot start this fight and gets the same notice as a failed
			// team size check.
			Message.psendMsgNotifyWhileRollback(roleid, 160753, null);
			return false;
		}

		if (activityId > 0) {
			// During an activity, a count of 0 or less means no fights are left; for example,
			// beatedNum 0 refuses and 1 passes.
			if(beatedNum <= 0) {
				// 活动时，可战斗次数已经为0，不可以进行战斗
				Message.psendMsgNotifyWhileRollback(idSet, 161606, 0, null);
				return false;
			}
		}

		// 该明星怪关联了前置明星怪时，需要队长已解锁前置明星怪
		if(npcConfig.getUnlock() != 0) {
			// The prerequisite is looked up in the team leader's record, not the requester's, and
			// the notice names the prerequisite NPC from SNpcShare.
			BeatStarMonsterRole starMonsterLeader = BeatStarMonsterRole.getBeatStarMonsterRole(team.getTeamLeaderId(), true);
			if (!starMonsterLeader.getStarMonsters().contains(npcConfig.getUnlock())) {
				SNpcShare conf = ConfigManager.getInstance().getConf(SNpcShare.class).get(npcConfig.getUnlock());
				Message.psendMsgNotifyWhileRollback(idSet, 161471,0,Message.getStringList(conf.getName()));
				return false;
			}
		}

		if(activityId > 0){ 	// 战斗可以进行，扣减npc的可战斗次数
			// The decrement starts from the captured value; for example, 1 becomes 0, which then
			// switches the monster to StarMonsterManager.NPC_STATE_CHANLLENG.
			npc.getNpcinfo().setBeatednum(beatedNum - 1);
			// 次数用完时改变明星怪状态
			if(npc.getNpcinfo().getBeatednum() <=0){
				StarMonsterManager.changeMonsterState(npckey,npc.getNpcId(),StarMonsterManager.NPC_STATE_CHANLLENG);
			}
		}
		int mapId = npc.getMapId();
		String name = npc.getName();

		// The handler receives the NPC key, config id, map, name, config and activity id so that
		// the battle can be tied back to this monster.
		StarMonsterBattleHandler handler = new StarMonsterBattleHandler(this.npckey, this.npcId, mapId
				, name, npcConfig,activityId);
		PNewBattle p = new PNewBattle(roleid, battleId, handler);
		p.setMonsterNpckey(this.npckey);
		p.setBattleType(BattleType.BATTLE_STARMONSTER);
		// The new battle procedure's result becomes this procedure's result.
		return p.call();
	}
}
