/*
 * Looks up the role's Properties record and passes it to BattleField.decreaseExpAfterDie with 0
 * and false. If the record is missing, the procedure fails.
 */
package ares.logic.battle;

import xdb.Procedure;

/**
 * 基本死亡惩罚: a role dead in a lost battle loses experience (BattleField.decreaseExpAfterDie).
 */
public class PBasicDeathPunish extends Procedure {
	protected final long roleid;

	public PBasicDeathPunish(long roleid) {
		this.roleid = roleid;
	}

	@Override
	protected boolean process() throws Exception {
		xbean.Properties prop = xtable.Properties.get(roleid);
		if (null == prop) {
			return false;
		}
		return BattleField.decreaseExpAfterDie(roleid, prop, 0, false);
	}
}
