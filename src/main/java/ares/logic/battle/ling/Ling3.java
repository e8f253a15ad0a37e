/*
 * Ling variant whose config is row 3 of SLingconfig and whose accept calls visit(Ling3) on the
 * visitor.
 */
package ares.logic.battle.ling;

import ares.logic.battle.Fighter;
import ares.logic.main.ConfigManager;
import ares.logic.skill.SLingconfig;

public class Ling3 extends Ling {

	public Ling3(Fighter fighter) {
		super(fighter);
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public SLingconfig getConf() {
		return ConfigManager.getInstance().getConf(SLingconfig.class).get(3);
	}

}
