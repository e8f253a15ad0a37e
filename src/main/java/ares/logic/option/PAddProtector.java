/*
 * Transaction step that adds fighter from to the protector list of fighter to in the stored
 * battle. The target's protector entry is created the first time it is needed, and the step
 * returns false only when the battle id is not found.
 */
package ares.logic.option;

import xbean.BattleInfo;
import xbean.Pod;
import xbean.Protectors;

import xdb.Procedure;

import xtable.Battle;

/**
 * 增加保护者
 * 
 *
 */
public class PAddProtector  extends Procedure {

	
	private final long battleID;
	private final int from;
	private final int to;

	
	public PAddProtector(long battleid, int f, int t) {
		battleID = battleid;
		from = f;
		to = t;
	}

	@Override
	public boolean process() {
		BattleInfo battle = Battle.get(battleID);
		if (null == battle) { return false; }
		Protectors ps = battle.getProtectormap().get(to);
		// This is the first protector for this target, so create and register the entry before
		// adding to it.
		if (null == ps) {
			ps = Pod.newProtectors();
			battle.getProtectormap().put(to, ps);
		}
		ps.getProtectorlist().add(from);
		return true;
	}
	

}
