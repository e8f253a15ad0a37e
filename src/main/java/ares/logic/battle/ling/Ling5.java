/*
 * Ling variant that reads row 5 of SLingconfig and dispatches to visit(Ling5); createLing builds
 * it for school 11 and it exposes two id constants.
 */
package ares.logic.battle.ling;

import ares.logic.battle.Fighter;
import ares.logic.main.ConfigManager;
import ares.logic.skill.SLingconfig;

public class Ling5 extends Ling {
	
	public static final int LONGMING_ID = 28019;
	public static final int FREE_LONGMING_ID = 29019;

	public Ling5(Fighter fighter) {
		super(fighter);
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}
	
	@Override
	public SLingconfig getConf() {
		return ConfigManager.getInstance().getConf(SLingconfig.class).get(5);
	}
	
}
