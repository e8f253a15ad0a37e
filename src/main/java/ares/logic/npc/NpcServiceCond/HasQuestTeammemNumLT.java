/*
 * Role check whose integer form compares a count fixed at zero against args2.
 */
package ares.logic.npc.NpcServiceCond;

import ares.logic.compensation.CompensationCondition;

public class HasQuestTeammemNumLT implements Condition {

	@Override
	public boolean CheckCond(long roleid, int args1, int args2) {
		int num=0;// 任务队伍成员数量
		// Since num is always 0, the result is true whenever args2 is 0 or more: args2=3 gives
		// true, args2=-1 gives false.
		if(num<=args2){
			return true;
		}
		return false;
	}

	@Override
	public boolean CheckCond(long roleid, CompensationCondition condition) {
		// Reads args[0] and args[1], so the args array needs at least two entries.
		return CheckCond(roleid, condition.getArgs()[0],condition.getArgs()[1]);
	}

}
