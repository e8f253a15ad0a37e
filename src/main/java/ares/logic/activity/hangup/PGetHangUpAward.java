/*
 * Procedure that grants one idle battle's reward to a role and records the battle. It counts the
 * role's team size and reads the exp rate from a writable HangUpRole. It passes level, rate as a
 * multiplier and team size to the award system; at a zero rate it sends a notice and skips the
 * award. It then adds one battle and, while within the full-exp count, removes one double point.
 * Any failing step makes it return false.
 */
package ares.logic.activity.hangup;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.HashMap;
import java.util.Map;

import xdb.Procedure;

import xtable.Properties;

/**
 * 获取挂机的经验奖励
 */
public class PGetHangUpAward extends Procedure {
	
	/** 角色ID */
	private final long roleId;
	private final int awardId;
	
	public PGetHangUpAward(long roleId, int awardId) {
		this.roleId = roleId;
		this.awardId = awardId;
	}

	@Override
	protected boolean process() throws Exception {

		Team team = TeamManager.getTeamByRoleId(roleId);
		int teamMemberNum = 1; // 默认一个
		if (team != null) {
			// A role that has stepped away from its team counts as one, the same as a role with no
			// team.
			if (!team.isAbsentMember(roleId)) { // 未暂离队伍
				teamMemberNum = team.getNormalMemberIds().size();
			}
		}
		
		HangUpRole hangUpRole = HangUpRole.getHangUpRole(roleId, false);
		// The rate is read before this battle is counted, so the battle that reaches the full-exp
		// count still earns its earlier rate.
		int expRate = hangUpRole.calculateRate();
		
		Map<String, Object> paras = new HashMap<String, Object>();
		paras.put("Lv", Properties.selectLevel(roleId));
		// Passed as a multiplier; for example, a rate of 150 becomes 1.5.
		paras.put("awardtimes", expRate / 100.0);
		paras.put("TeamNum", teamMemberNum);
		
		if(expRate == 0)
		{
			Message.psendMsgNotify(roleId, 170243, null);
		}else{
			
			boolean doExpAward = getExpAward(teamMemberNum, paras);
			if (!doExpAward) {
				return false;
			}
			
		}
		
		if(!hangUpRole.addBattleNum(1))
		{
			return false;
		}
		
		int  maxBattleNum = EnumerManager.getIntegerValue("GUAJI_FULLEXP_BATTLE_NUM");
		
		// Compared after adding, so with a cap of 10 the tenth battle still spends a point and the
		// eleventh does not.
		if(hangUpRole.getBattleNum() > maxBattleNum)
		{
			//超过满经验场次后不再扣除双倍点数
		}else{
			
			if(!hangUpRole.delDoublePoints(1))
			{
				return false;
			}
		}
		

		return true;
	}
	
	
	private boolean getExpAward(int teamMemberNum, Map<String, Object> paras) {
		
		//挂机发放经验奖励
		Map<Integer, AwardItem> awardItems = AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, awardId, ItemFromEnum.HANGUP_GETEXP).setParas(paras).builder());
		// The award counts as granted only when key 5 is in the result; the item itself is not
		// used further.
		AwardItem awardItem = awardItems.get(5); 
		if (null != awardItem) {
			
		} else {
			Module.logger.error("挂机历练奖励不存在 roleId = " + roleId);
			return false;
		}
		
		return true;
	}

}
