/*
 * Does no work: the role id is not stored and process returns true.
 */
package ares.logic.item;

import xdb.Procedure;

public class PSendPingjiaState extends Procedure {
	public PSendPingjiaState(long roleId) {
	}

	@Override
	protected boolean process() throws Exception {
		return true;
	}

}
