/*
 * Ling variant that reads row 10 of SLingconfig, dispatches to visit(Ling10), and publishes two id
 * constants for other code to compare with.
 */
package ares.logic.battle.ling;

import ares.logic.battle.Fighter;
import ares.logic.main.ConfigManager;
import ares.logic.skill.SLingconfig;

public class Ling10 extends Ling {

	public static final int ZIXUAN_ID = 28027;
	public static final int FREE_ZIXUAN_ID = 29027;

	public Ling10(Fighter fighter) {
		super(fighter);
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public SLingconfig getConf() {
		return ConfigManager.getInstance().getConf(SLingconfig.class).get(10);
	}

}
