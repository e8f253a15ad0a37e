/*
 * Role check that rejects every role: both forms return false without reading any input.
 */
package ares.logic.npc.NpcServiceCond;

import ares.logic.compensation.CompensationCondition;

public class HideServiceCond implements Condition {

	@Override
	public boolean CheckCond(long roleid, CompensationCondition condition) {
		return false;
	}

	@Override
	public boolean CheckCond(long roleid, int args1, int args2) {
		return false;
	}

}
