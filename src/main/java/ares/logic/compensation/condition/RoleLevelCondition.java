/*
 * Passes a role only when the condition has exactly two args and the role's level lies strictly
 * between them; for example, args {10, 20} admit levels 11 to 19, and any other arg count fails.
 */
package ares.logic.compensation.condition;

import ares.logic.compensation.CompensationCondition;
import ares.logic.compensation.ICompensationCondition;

import xtable.Properties;

public class RoleLevelCondition implements ICompensationCondition {

	@Override
	public boolean check(CompensationCondition cond, long roleid) {
		if (cond.getArgs().length == 2) {
			final int level = Properties.selectLevel(roleid);
			if (cond.getArgs()[0] < level && level < cond.getArgs()[1]) {
				return true;
			}
		}
		return false;
	}

	
}
