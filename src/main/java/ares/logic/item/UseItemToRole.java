/*
 * Use-handler that forwards to useToRole, targeting the role id fixed at construction rather than
 * the using role.
 */
package ares.logic.item;

import ares.logic.item.Constant.UseResult;

public class UseItemToRole implements UseItemHandler {

	private final long objroleid;
	
	public UseItemToRole(long objroleid) {
		this.objroleid = objroleid;
	}
	
	@Override
	public UseResult onUse(long roleid, BasicItem bi, int usednum) {
		return bi.useToRole(objroleid, usednum);
	}

}
