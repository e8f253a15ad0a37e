/*
 * Procedure that succeeds only if PropRole.getPropRole(roleId, true) returns a record, and fails
 * otherwise.
 */
package ares.logic.stage;

import ares.logic.PropRole;

import xdb.Procedure;

public class PTiliTimes extends Procedure {
	long roleId;
	public PTiliTimes(long roleid) {
		roleId = roleid;
	}

	@Override
	public boolean process() {
		PropRole prole = PropRole.getPropRole(roleId, true);
		if(prole == null) return false;
		return true;
	}

}
