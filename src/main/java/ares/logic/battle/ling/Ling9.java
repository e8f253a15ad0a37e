/*
 * Ling variant reading row 9 of SLingconfig that carries a clearFull flag, false until
 * setClearFull changes it, for other code to read.
 */
package ares.logic.battle.ling;

import ares.logic.battle.Fighter;
import ares.logic.main.ConfigManager;
import ares.logic.skill.SLingconfig;

public class Ling9 extends Ling {

	private boolean clearFull;

	public Ling9(Fighter fighter) {
		super(fighter);
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public SLingconfig getConf() {
		return ConfigManager.getInstance().getConf(SLingconfig.class).get(9);
	}

	public boolean isClearFull() {
		return clearFull;
	}

	public void setClearFull(boolean clearFull) {
		this.clearFull = clearFull;
	}

}
