/*
 * Sweeps an already cleared layer. It runs the same gates as a challenge and also requires the
 * layer to be in the sweep set, which PGetPagodaAward fills on each reward and PagodaRole empties
 * at the reset time. Instead of fighting a battle it calls PGetPagodaAward directly, so a sweep
 * pays the normal award and spends one challenge.
 */
package ares.logic.activity.pagoda;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

import xtable.Properties;

/** 扫荡 */
public class PSweep extends Procedure {
	private final long roleId;
	private final int layer;
	public PSweep(long roleId, int layer) {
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
		if(layer > pagodaRole.getMaxAdoptLayer() + 1) {
			return false;
		}
		
		//检测对应层数是否可以扫荡
		if(!pagodaRole.getSweepSet().contains(layer)) {
			Message.sendMsgNotify(roleId,163424,null);
			return false;
		}
		
		//检测扫荡次数是否够
		pagodaRole.addChallengeNumByTime();
		if(pagodaRole.getChallengeNum() <= 0){
			Message.sendMsgNotify(roleId,163479,null);
			return false;
		}
		
		// Its result decides the outcome: a false result, such as no challenge left, makes the
		// sweep return false before any refresh is sent.
		boolean isSuccess = new PGetPagodaAward(roleId, layer).call();
		if(!isSuccess) {
			return false;
		}
		
		//下发信息 
		CommonUtil.executeProcedure(new PSendChallengeInfo(roleId));
		
		
		return true;
	}

}
