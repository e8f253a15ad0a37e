/*
 * Clears item flag 4 from every item in column 1 of the role.
 */
package ares.logic.item;

import xdb.Procedure;

public class PRoleOnline extends Procedure {

	final long roleid;
	public PRoleOnline(final long roleid) {
		this.roleid = roleid;
	}

	@Override
	public boolean process(){
		ItemColumn col = Module.getInstance().getItemColumn(roleid, 1, false);
		col.removeAllItemFlag(4);
		
		return true;
	}
}
