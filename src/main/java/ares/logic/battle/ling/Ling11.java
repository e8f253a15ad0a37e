/*
 * Ling variant that reads row 11 of SLingconfig, dispatches to visit(Ling11), and publishes two id
 * constants for other code to compare with.
 */
package ares.logic.battle.ling;

import ares.logic.battle.Fighter;
import ares.logic.main.ConfigManager;
import ares.logic.skill.SLingconfig;

public class Ling11 extends Ling {

	public static final int NANGONGHUANG_ID = 28024;
	public static final int FREE_NANGONGHUANG_ID = 29024;

	public Ling11(Fighter fighter) {
		super(fighter);
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public SLingconfig getConf() {
		return ConfigManager.getInstance().getConf(SLingconfig.class).get(11);
	}

}
