/*
 * Stage death punishment that adds nothing to PBasicDeathPunish beyond passing the role id.
 */
package ares.logic.stage;

import ares.logic.battle.PBasicDeathPunish;

public class StageDeathPunish extends PBasicDeathPunish {

	public StageDeathPunish(long roleid) {
		super(roleid);
	}

}
