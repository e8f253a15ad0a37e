/*
 * Decides, as a role moves on a map, whether the distance it walked starts a fight. process tries
 * a special-task patrol battle first, then a hang-up training battle, and considers a hidden
 * encounter only if neither returns true and conf is positive. Each path keeps its own counter on
 * the Role (patrol step, hang-up step, road length) and clears it when its battle starts. The
 * hidden path also records the tick, which checkBattleUnit uses to space encounters for a solo
 * role or a team leader.
 */
package ares.logic.map;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.activity.hangup.HangUpBattleEndHandler;
import ares.logic.activity.hangup.HangUpManager;
import ares.logic.battle.BattleEndHandler;
import ares.logic.battle.BattleType;
import ares.logic.battle.HideBattle;
import ares.logic.battle.PNewBattle;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.game.Guajibattle;
import ares.logic.main.ConfigManager;
import ares.logic.task.PatrolTaskBattle;
import ares.logic.task.ScenarioTask;
import ares.logic.task.specialtask.SpecialTaskManager;
import ares.logic.task.taskchain.TaskChainManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.GameProp;
import ares.logic.util.Misc;
import ares.logic.xiake.XiaKeColumn;

import java.util.Properties;

/**
 * 明雷遇敌
 */
public class SceneBattle {
	
	/**
	 * 检查是否能够明雷遇敌
	 * @return false 不能，true 能
	 */
	private static boolean checkBattleUnit(Role role, long curTick) {
		// A role with no team, or absent from its team, acts alone and needs 20 000 ms since its
		// last hidden battle; a team role that is neither a normal member nor the leader falls
		// through and is allowed.
		Team team = TeamManager.selectTeamByRoleId(role.getRoleId());
		if (team == null || team.isAbsentMember(role.getRoleId())) {//无队
			if (curTick - role.getLastHideBattleTick() < MIN_BATTLE_INTERVAL_NOTEAM) {
				return false;
			}			
		} else if (team.isNormalMember(role.getRoleId())) {
			//正常的队员不触发明雷战斗，因为由队长触发
			return false;
		} else if (team.isTeamLeader(role.getRoleId())) {//队长
			if (curTick - role.getLastHideBattleTick() < MIN_BATTLE_INTERVAL_TEAM) {
				return false;
			}			
		}
		return true;
	}
	
	/**
	 * 根据移动步数判断是否触发巡逻任务战斗、挂机历练战斗或隐雷战斗
	 */
	public static void process(Role role, int newRoadLen, long curTick, int conf) {
		// Used only in the hidden-battle branch, to skip that battle while the role carries the
		// buff whose id comes from the battle config key nobattleBuffid.
		final BuffAgent agent = new BuffRoleImpl(role.getRoleId(), true);
		
		//特殊任务巡逻
		if(checkSpecialPatrol(role, newRoadLen)){
			return;
		}
		//检查是否挂机历练
		if(checkHangUpPatrol(role, newRoadLen)){
			return;
		}		
		if(conf>0){
			if(!checkBattleUnit(role, curTick))
				return;
			// Party size for HideBattle is the fighting team members, plus fighting xiake when
			// fewer than 5, capped at 5; e.g. 2 members and 4 xiake give 6, which is clamped to 5.
			int teamSize = TeamManager.getFightTeamMembers(role.getRoleId()).size();
			if(teamSize < 5) {
				XiaKeColumn xiaKeColumn= XiaKeColumn.getXiaKeColumn(role.getRoleId(), true);
				int size = xiaKeColumn.getFightXiaKes().size();
				if (size > 0)
					teamSize += size;
			}
			if(teamSize > 5)
				teamSize = 5;
			if (agent.existBuff(GameProp.getIntValue("battle","nobattleBuffid")))
				return;
			
			int roadLen = role.getRoadLen()+newRoadLen;
			role.setRoadLen(roadLen);
			// Integer division scales the walked length before the threshold check; e.g. 960
			// accumulated units give 960/16/3 = 20.
			if (checkEnterHideBattle(role.getRoadLen()/16/3)) {
				new HideBattle(role.getRoleId(), conf, teamSize).launch();
				role.setRoadLen(0);
				role.setLastHideBattleTick(curTick);
			}
		}
	}
	
	public static boolean checkSpecialPatrol(Role role, int newRoadLen){
		Team team = TeamManager.selectTeamByRoleId(role.getRoleId());
		// The empty branch lets only a solo role, an absent member or the leader go on; a normal
		// member returns false.
		if(null == team || team.getAbsentMemberIds().contains(role.getRoleId())
				|| team.getTeamLeaderId() == role.getRoleId()){
			
		}else{
			return false;
		}
		
		int scenarioId = ScenarioTask.getAPatrolingTaskId(role);
		int chainId = TaskChainManager.getAPatrolTaskId(role);
		// With neither patrol task active the counter is cleared, so old steps don't count toward
		// a later patrol.
		if(scenarioId <= 0 && chainId <= 0){
			role.setPatrolStep(0);
			return false;
		}
		int minStep = GameProp.getIntValue(SpecialTaskManager.sqprop, "ares.logic.specialquest.patrolminstep");
		int maxStep = GameProp.getIntValue(SpecialTaskManager.sqprop, "ares.logic.specialquest.patrolmaxstep");
		int battleRate = GameProp.getIntValue(SpecialTaskManager.sqprop, "ares.logic.specialquest.patrolbattle");
		
		int realId = 0;
		if(scenarioId > 0)
			realId = scenarioId;
		else
			realId = chainId;
		
		int newStep = role.getPatrolStep()+newRoadLen;
		role.setPatrolStep(newStep);
		
		// Step limits are configured in units of 45; e.g. a minStep of 10 blocks battles below 450
		// units, and reaching maxStep*45 forces one whatever battleRate is.
		if(role.getPatrolStep() < minStep*45){
			return false;
		}
		
		if(role.getPatrolStep()>=maxStep*45 || Misc.checkRatePercent(battleRate)){
			PatrolTaskBattle patrolBattle = new PatrolTaskBattle(role.getRoleId(), realId);
			patrolBattle.enterBattle();
			role.setPatrolStep(0);
			return true;
		}
		return false;
	}
	
	
	/**
	 * 检查是否挂机历练
	 * @param role
	 * @param newRoadLen
	 * @return
	 */
	public static boolean checkHangUpPatrol(Role role, int newRoadLen){
		//检查队员是否存在
		Team team = TeamManager.selectTeamByRoleId(role.getRoleId());
		if(null == team || team.getAbsentMemberIds().contains(role.getRoleId())
				|| team.getTeamLeaderId() == role.getRoleId()){
			
		}else{
			return false;
		}
		//检查挂机状态
		boolean hangUpStatus = role.getHangUpStatus();
		if(!hangUpStatus){
			role.setHangUpStep(0);
			return false;
		}
		
		int minStep = EnumerManager.getIntegerValue("HANGUP_PATROL_MINSTEP");
		int maxStep = EnumerManager.getIntegerValue("HANGUP_PATROL_MAXSTEP");
		int bRate = EnumerManager.getIntegerValue("HANGUP_PATROL_BATTLE");
		//增加步数
		int newStep = role.getHangUpStep() + newRoadLen;
		role.setHangUpStep(newStep);
		//未达到最小步数
		if(role.getHangUpStep() < minStep*45){
			return false;
		}
		//达到最大步数或者满足概率，进入战斗
		if(role.getHangUpStep() >= maxStep*45 || Misc.checkRatePercent(bRate)){
			// The battle is chosen by map id; if none is configured the counter is kept, so the
			// lookup repeats on every later move.
			Guajibattle battle = HangUpManager.getHangUpBattleId(role.getMapId());
			if(null == battle){
				Module.logger.error("挂机历练战斗配置Guajibattle不存在 roleId = "+role.getRoleId() + " mapId = "+role.getMapId());
				return false;
			}
			int bId = battle.getBattleid();
			int aId = battle.getAwardid();
			BattleEndHandler handler = new HangUpBattleEndHandler(aId);
			PNewBattle p = new PNewBattle(role.getRoleId(), bId, handler);
			p.setBattleType(BattleType.BATTLE_HANGUP);
			CommonUtil.executeProcedureCall(p);
			//重置步数
			role.setHangUpStep(0);
		}
		// Once the minimum is reached this returns true even when no battle started, so process
		// stops here and skips the hidden-battle check.
		return true;
	}
	
	/**
	 * 根据当前传入的roadLen 累计步数，判断是否进入隐雷战斗
	 * 返回是否进入战斗，进入战斗前，需要把当前 roadLen 归0
	 */
	public static boolean checkEnterHideBattle(int roadLen) {
		if (roadLen < STEPLEN_NOBATTLE)
			return false;
		if (roadLen >= STEPLEN_BATTLE)
			return true;
		// STEPLEN_NOBATTLE -- STEPLEN_BATTLE 部分，按步数递增的万分比概率随机
		int confVal = 400 + (roadLen-5)*(30 + (roadLen-5) / 5 * 10);
		return Misc.checkRate(10000, confVal);
	}
	
	/**
	 * Must stay above the two constants below, because static fields initialize in textual order
	 * and both read prop.
	 */
	static Properties prop = ConfigManager.getInstance().getPropConf("battle");
	private static final int STEPLEN_BATTLE = GameProp.getIntValue(prop, "steplen_battle");
	private static final int STEPLEN_NOBATTLE = GameProp.getIntValue(prop, "steplen_nobattle");

	public static final int MIN_BATTLE_INTERVAL_NOTEAM = 20*1000;//无队伍20秒可触发一次
	public static final int MIN_BATTLE_INTERVAL_TEAM = 30*1000;//有队伍30秒可触发一次

}
