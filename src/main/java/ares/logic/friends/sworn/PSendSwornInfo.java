/*
 * Loads the role's SwornRole and calls sendSwornInfo on it, always returning true.
 */
package ares.logic.friends.sworn;

import xdb.Procedure;

public class PSendSwornInfo extends Procedure {
	private final long roleId;

	public PSendSwornInfo(long roleId) {
		this.roleId = roleId;
	}
	@Override
	protected boolean process() throws Exception {
		SwornRole.getSwornInstance(roleId, true).sendSwornInfo();
		return true;
	}
	
}
