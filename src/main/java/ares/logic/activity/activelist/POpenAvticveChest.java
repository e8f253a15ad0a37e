/*
 * Procedure that opens one chest: it loads the role's activity record without creating one and
 * fails when none exists.
 */
package ares.logic.activity.activelist;

import xdb.Procedure;

public class POpenAvticveChest extends Procedure {
	private final long roleId;
	private final int chestid;
	public POpenAvticveChest(long roleId,int chestid){
		this.roleId=roleId;
		this.chestid=chestid;
	}
	
	@Override
	protected boolean process() throws Exception {
		PlayActiveRole actrole=PlayActiveRole.getPlayActiveRole_False(roleId);
		if(actrole==null){
			return false;
		}
		actrole.openChest(chestid);
		return true;
	}
	

}
