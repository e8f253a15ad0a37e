/*
 * Looks for the role's first buff whose id is a key in KiteManager.kiteBuffConfig and hands that
 * entry to KiteTask.removeKiter. The procedure fails when no such buff exists.
 */
package ares.logic.item;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.item.kite.KiteManager;
import ares.logic.item.kite.KiteTask;

import xdb.Procedure;

public class PRoleKiteExpOffline extends Procedure {

	private final long roleId;
	
	public PRoleKiteExpOffline(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		BuffAgent agent = new BuffRoleImpl(roleId);
		
		int buffId = 0;
		// If several kite buffs are present, the buff map's iteration order decides which one is
		// used.
		for (Integer key : agent.getAllBuffBeans().keySet()) {
			if (KiteManager.kiteBuffConfig.keySet().contains(key)) {
				buffId = key;
				break;
			}
		}
		if ( 0 == buffId) {
			return false;
		}
		Skite kite = KiteManager.kiteBuffConfig.get(buffId);
		KiteTask.getInstance().removeKiter(roleId, kite);
		return true;
	}

}
