/*
 * Procedure that empties one faction's account book through a writable load, and fails when the
 * faction record does not exist.
 */
package ares.logic.faction.booty;

import xdb.Procedure;

public class PClearFactionAccountBook extends Procedure{
	
	private long factionId;
	
	

	public PClearFactionAccountBook(long factionId) {
		this.factionId = factionId;
	}

	@Override
	protected boolean process() throws Exception {
		// false picks the writable get, because the book is modified.
		FactionBooty factionBooty = FactionBooty.getFactionBooty(factionId, false);
		if (factionBooty == null) {
			return false;
		}
		
		factionBooty.clearAccountBookInfo(); //清除记录
		
		return true;
	}

}
