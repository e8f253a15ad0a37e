/*
 * Sends a role its remaining daily reward count for counter type 4.
 */
package ares.logic.activity.starmonster;

import ares.logic.activity.AwardLimitByDay;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PSendRewardTimes extends Procedure {
	private final long roleId;
	
	public PSendRewardTimes(long roleId){
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		int curtype = 4;
		AwardLimitByDay limit = AwardLimitByDay.getAwardLimitByDay(roleId, true);
		// A used amount above the limit yields the full limit rather than a negative number. For
		// example, a limit of 5 with 7 used sends 5.
		int leftTime = (limit.getAwadLimitByType(curtype) - limit.getCurrentValueByType(curtype) < 0) ? limit.getAwadLimitByType(curtype) : (limit.getAwadLimitByType(curtype) - limit.getCurrentValueByType(curtype));
		CommonUtil.sendProtocol(roleId, new SStarMonsterRewardTimes(leftTime));
		return true;
	}

}
