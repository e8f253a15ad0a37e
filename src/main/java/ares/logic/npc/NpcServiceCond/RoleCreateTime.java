/*
 * Passes when the role was created strictly before the date-time text on the compensation
 * condition; the integer form always returns false.
 */
package ares.logic.npc.NpcServiceCond;

import ares.logic.PropRole;
import ares.logic.compensation.CompensationCondition;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RoleCreateTime implements Condition {

	@Override
	public boolean CheckCond(long roleid, CompensationCondition condition) {
		PropRole pRole=PropRole.getPropRole(roleid, true);
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// Full-width colons become ASCII colons before parsing; unparsable text prints the
			// stack trace and yields false.
			Date date=sdf.parse(condition.getRoleCreateTime().replace("：", ":"));
			long createTime=pRole.getProperties().getCreatetime();
			// Strict comparison: a role created at exactly the given instant fails.
			return createTime<date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean CheckCond(long roleid, int args1, int args2) {
		return false;
	}

}
