/*
 * Loads the role's kite record, moves the role to a fixed map location through Transfer.justGoto,
 * and then activates the given kite item for that role.
 */
package ares.logic.item;

import ares.logic.item.kite.KiteRole;
import ares.logic.map.Transfer;
import ares.logic.util.Conv;

import xdb.Procedure;

public class PAddKiteItem extends Procedure {
	private long roleId;
	private int itemId;
	
	public PAddKiteItem(long roleId, int itemId){
		this.roleId = roleId;
		this.itemId = itemId;
	}
	

	@Override
	protected boolean process() throws Exception {
		KiteRole kiteRole = KiteRole.getKiteRole(roleId, false);
		Transfer.justGoto(roleId, 1023L, Conv.toInt(114140L), Conv.toInt(5490L), Conv.toInt(129179L), 516019);
		kiteRole.useKite(itemId);
		return true;
	}

}
