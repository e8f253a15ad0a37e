package ares.logic.battle.ling;

import ares.logic.battle.Fighter;
import ares.logic.main.ConfigManager;
import ares.logic.skill.SLingconfig;

import java.util.LinkedList;
import java.util.List;

/**
 * Ling variant reading row 8 of SLingconfig that also remembers which percentage values were
 * already reached.
 */
public class Ling8 extends Ling {

	/**
	 * Values seen by reachOnePct, kept for the life of this instance.
	 */
	private List<Integer> reachedPcts = new LinkedList<Integer>();

	public Ling8(Fighter fighter) {
		super(fighter);
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public SLingconfig getConf() {
		return ConfigManager.getInstance().getConf(SLingconfig.class).get(8);
	}

	/**
	 * Returns true the first time a value is passed and false for every repeat, so each value
	 * triggers once.
	 */
	public boolean reachOnePct(int pctValue) {
		if (reachedPcts.contains(pctValue)) {
			return false;
		}

		reachedPcts.add(pctValue);
		return true;
	}

}
