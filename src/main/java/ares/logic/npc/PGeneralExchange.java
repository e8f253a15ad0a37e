/*
 * Procedure whose process does nothing and always returns true; the role id is not kept.
 */
package ares.logic.npc;

import xdb.Procedure;

public class PGeneralExchange extends Procedure {

	public PGeneralExchange(long roleid) {
		
	}

	@Override
	protected boolean process() throws Exception {
		return true;
	}

}
