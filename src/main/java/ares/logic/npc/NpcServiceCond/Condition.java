/*
 * Contract for role checks, taking either a compensation condition or two integer arguments.
 */
package ares.logic.npc.NpcServiceCond;

import ares.logic.compensation.CompensationCondition;

public interface Condition {
	
	boolean CheckCond(long roleid,CompensationCondition compensation);
	boolean CheckCond(long roleid,int args1,int args2);
}
