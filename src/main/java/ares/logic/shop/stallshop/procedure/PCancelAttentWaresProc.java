/*
 * Procedure that removes a ware, identified by wareskey and itemid, from a role's attention list
 * through StallWaresColumn.cancelAttentWares, and returns that call's result.
 */
package ares.logic.shop.stallshop.procedure;

import ares.logic.shop.stallshop.warescolumn.StallWaresColumn;

import xdb.Procedure;

public class PCancelAttentWaresProc extends Procedure {

	private long roleid;
	private long wareskey;
	private int itemid;
	
	public PCancelAttentWaresProc(long roleid,long wareskey,int itemid){
		this.roleid=roleid;
		this.wareskey=wareskey;
		this.itemid=itemid;
	}
	@Override
	protected boolean process() throws Exception {
		
		StallWaresColumn stallWaresColumn = StallWaresColumn.getStallWaresColumn(false);
		boolean result = stallWaresColumn.cancelAttentWares(roleid,wareskey,itemid);
		return result;
		
	}

}
