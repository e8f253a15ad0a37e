/*
 * Procedure whose constructor discards the role id and whose process returns false without
 * touching any table.
 */
package ares.logic.ranklist;

import xdb.Procedure;

public class PReceiveCampRankAward extends Procedure {
	
	public PReceiveCampRankAward(long roleid) {
		
	}
	
	@Override
	protected boolean process() throws Exception {
		return false;
	}
	
	
}
