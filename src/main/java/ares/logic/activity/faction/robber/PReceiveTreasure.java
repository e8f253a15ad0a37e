/*
 * Grants one treasure award to one role, counting each grant in the role's open counter, which is
 * capped by the ROBBER_TREASURE_AWARD_NUM setting.
 */
package ares.logic.activity.faction.robber;

import ares.logic.EnumerManager;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;

import java.util.Map;

import xdb.Procedure;

public class PReceiveTreasure extends Procedure {
	private final long roleId;
	private final int awardId;
	
	public PReceiveTreasure(long roleId,int awardId){
		this.roleId = roleId;
		this.awardId = awardId;
	}
	
	@Override
	public boolean process() throws Exception {
		FactionRobberRole faRobberRole = FactionRobberRole.getFactionRobberRole(roleId,false);
		int awardTimes = faRobberRole.getOpentimes();
		// With a cap of 3 and a counter of 3, the role gets notice 160877 with the count and the
		// call fails. With a counter of 2, the counter rises to 3 and the award is distributed.
		if(awardTimes >= EnumerManager.getIntegerValue("ROBBER_TREASURE_AWARD_NUM")){
			Message.psendMsgNotifyWhileRollback(roleId, 160877, Message.getStringList(awardTimes));
			return false;
		}
		// The counter is raised before distribution. A null award map makes the call report
		// failure, which POpenTreasure treats as not received.
		faRobberRole.setOpentimes(awardTimes + 1);
		
		Map<Integer,AwardItem> awMap = AwardManager.getInstance().distributeAllAward(
				AwardBean.newBuilder(roleId, awardId,ItemFromEnum.Activity_Faction_Robber_Treasure).builder());
		if(null == awMap)   
			return false;
		return true;	  		
	}

}
