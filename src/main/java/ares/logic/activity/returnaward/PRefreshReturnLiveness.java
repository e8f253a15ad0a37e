/*
 * Transaction that loads one role's writable return-award data and recomputes its accumulated
 * liveness through updateReturnLiveness, returning that method's result.
 */
package ares.logic.activity.returnaward;

import xdb.Procedure;

public class PRefreshReturnLiveness extends Procedure {
	private final long roleId;
	
	public PRefreshReturnLiveness(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		ReturnAwardRole returnRole = ReturnAwardRole.getReturnAwardRole(roleId, false);
		return returnRole.updateReturnLiveness();
	}

}
