/*
 * Ling variant reading row 7 of SLingconfig and dispatching to visit(Ling7), plus id checks based
 * on three constants.
 */
package ares.logic.battle.ling;

import ares.logic.battle.Fighter;
import ares.logic.main.ConfigManager;
import ares.logic.skill.SLingconfig;

public class Ling7 extends Ling {

	public static final int CHONGLOU_ID = 28026;
	public static final int FREE_CHONGLOU_ID = 29026;
	public static final int MONSTER_CHONGLOU_ID = 41405;

	public Ling7(Fighter fighter) {
		super(fighter);
	}
	
	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}
	
	@Override
	public SLingconfig getConf() {
		return ConfigManager.getInstance().getConf(SLingconfig.class).get(7);
	}

	/**
	 * True when the id equals any of the three constants.
	 */
	public static boolean checkMonsterId(long monsterId) {
		return CHONGLOU_ID == monsterId || FREE_CHONGLOU_ID == monsterId || MONSTER_CHONGLOU_ID == monsterId;
	}
	
	/**
	 * False only when the owner's unique id equals MONSTER_CHONGLOU_ID; every other owner gets
	 * true.
	 */
	public boolean needCheckSubHpPct() {
		long monsterId = fighter.getFighterBean().getUniqueid();
		return MONSTER_CHONGLOU_ID != monsterId;
	}
	
}
