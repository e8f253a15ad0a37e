/*
 * Procedure that adds a ware, identified by wareskey and itemid, to a role's attention list by
 * delegating to StallWaresColumn, and returns that call's result as its outcome.
 */
package ares.logic.shop.stallshop.procedure;

import ares.logic.shop.stallshop.warescolumn.StallWaresColumn;

import xdb.Procedure;

public class PAttentWaresProc extends Procedure {
	private long roleid;
	private long wareskey;
	private int itemid;
	/**
	 * The three-argument constructor leaves this true; only the four-argument form can pass false
	 * through to attentWares.
	 */
	private boolean isClient=true;
	public PAttentWaresProc(long roleid,long wareskey,int itemid){
		this.roleid=roleid;
		this.wareskey=wareskey;
		this.itemid=itemid;
	}
	
	public PAttentWaresProc(long roleid,long wareskey,int itemid,boolean isClient){
		this.roleid=roleid;
		this.wareskey=wareskey;
		this.itemid=itemid;
		this.isClient=isClient;
	}
	@Override
	protected boolean process() throws Exception {		
		StallWaresColumn stallWaresColumn = StallWaresColumn.getStallWaresColumn(false);
		boolean result = stallWaresColumn.attentWares(roleid,wareskey,itemid,isClient);
		return result;
	}

}
