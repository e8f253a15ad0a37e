/*
 * Runs the base configured processing skill only on rounds divisible by three, such as 3, 6 and 9,
 * and reports type 1006.
 */
package ares.logic.battle.environment;

import ares.logic.battle.ResultItem;

import xbean.BattleInfo;

@SuppressWarnings("unchecked")
public class Thunder extends Environment {
	public Thunder(BattleEnvConfig cfg) {
		super(cfg);
	}
	
	@Override
	public int getType() {
		return 1006;
	}
	
	@Override
	public ResultItem process(BattleInfo battle) {
		if(battle.getRound()%3 != 0) {
			return null;
		}
		return super.process(battle);
	}
}
