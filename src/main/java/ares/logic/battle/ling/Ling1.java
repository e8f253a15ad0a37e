/*
 * Ling variant that reads row 1 of SLingconfig and sends visitors to visit(Ling1); createLing
 * builds it for school 14.
 */
package ares.logic.battle.ling;

import ares.logic.battle.Fighter;
import ares.logic.main.ConfigManager;
import ares.logic.skill.SLingconfig;

public class Ling1 extends Ling {

	public Ling1(Fighter fighter) {
		super(fighter);
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public SLingconfig getConf() {
		return ConfigManager.getInstance().getConf(SLingconfig.class).get(1);
	}

}
