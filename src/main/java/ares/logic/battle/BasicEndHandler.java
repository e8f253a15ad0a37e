/*
 * handleDeath punishes each dead role that isLoser picks and then calls handlePetFighters; both
 * overridden handlers return true whatever happens.
 */
package ares.logic.battle;

/**
 * 基本的战斗结束处理: the dead roles of the losing side get the basic death punishment, the pets
 * get their battle results, and there is no award. Battles with their own rules extend it.
 */
public class BasicEndHandler extends BattleEndHandler {

	@Override
	public boolean handleDeath() {
		for (xbean.Fighter deadFighter : getDeadRoles()) {
			if (isLoser(deadFighter)) {
				basicDeathPunish(deadFighter.getUniqueid());
			}
		}
		handlePetFighters();
		return true;
	}

	@Override
	protected boolean handleAward() {
		return true;
	}

	/**
	 * 死亡惩罚: subclasses change or drop it.
	 */
	protected void basicDeathPunish(long roleid) {
		new PBasicDeathPunish(roleid).call();
		addDeadTimes(roleid);
	}

	/**
	 * Roles may be put back to their state before the battle only once the battle is decided.
	 */
	protected boolean canToBattleInitState() {
		return null != battleBean && battleBean.getBattleresult() != BattleField.BATTLE_NOT_END;
	}

	private boolean isLoser(xbean.Fighter fighter) {
		// The result is read from the host side: a host fighter loses when it is -1 and a guest
		// loses when it is 1, so any other value makes nobody a loser.
		int result = battleBean.getBattleresult();
		return fighter.getIshost() ? result == -1 : result == 1;
	}
}
