/*
 * Loads the role's KiteRole and calls its online method, always returning true.
 */
package ares.logic.item;

import ares.logic.item.kite.KiteRole;

import xdb.Procedure;

public class PRoleKiteExpOnline extends Procedure {
	private final long roleId;
	
	public PRoleKiteExpOnline(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		KiteRole kiteRole = KiteRole.getKiteRole(roleId,false);
		kiteRole.online();
		return true;
	}

}
