/*
 * Validates a challenge request and starts the battle for one layer. Rewards and the challenge
 * cost are handled in PagodaBattleEndHandler, which runs PGetPagodaAward only for winners, so in
 * this code a lost battle spends no challenge. Checks run in this order: layer range, role level,
 * not in a team, layer unlocked, challenges left.
 */
package ares.logic.activity.pagoda;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.battle.BattleEndHandler;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

import xtable.Properties;

/** 挑战 */
public class PPagodaChallenge extends Procedure {
	private final long roleId;
	private final int layer;
	
	public PPagodaChallenge(long roleId, int layer) {
		this.roleId = roleId;
		this.layer = layer;
	}
	@Override
	protected boolean process() throws Exception {
		
		//检测layer合法性
		int maxPagodaNum = PagodaManager.getMaxPagodaNum();
		if(maxPagodaNum <= 0) {
			throw new RuntimeException("不存在通天塔层数配置");
		}
		// getMaxPagodaNum is the number of configured layers, so valid layers are 1 through that
		// count.
		if(layer <= 0 || layer > maxPagodaNum) {
			return false;
		}
		
		//检测功能开启
		int roleLevel = Properties.selectLevel(roleId);
		int openLevel = ActivityOpenLimitUtil.getOpenLevelById(282);
		if (roleLevel < openLevel) {
			Message.sendMsgNotify(roleId, 163477, null);
			return false;
		}
		
		//检测组队
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (team != null) {
			Message.sendMsgNotify(roleId, 163480, null);
			return false;
		
		}
		
		//检测对应层数是否开启
		PagodaRole pagodaRole = PagodaRole.getPagodaRole(roleId, false);
		// Only cleared layers and the one right after them are open: with layers 1 to 3 cleared,
		// layer 4 is allowed and layer 5 is refused.
		if(layer > pagodaRole.getMaxAdoptLayer() + 1) {
			return false;
		}
		 
		//检测挑战次数
		pagodaRole.addChallengeNumByTime();
		if(pagodaRole.getChallengeNum() <= 0){
			Message.sendMsgNotify(roleId, 163479, null);
			return false;
		}
		 
		//战斗处理
		BattleEndHandler handler = new PagodaBattleEndHandler(layer);
		int battleId = PagodaManager.getBattleId(layer);
		if (battleId <= 0) {
			throw new RuntimeException("Not exist battleId! battleId = " + battleId);
		}
		PNewBattle battle = new PNewBattle(roleId, battleId, handler);
		battle.setBattleType(BattleType.PAGODA_BATTLE);
		return battle.call();
	}
}
