/*
 * Sends a role its watched listings for one stall type. It asks the role's RoleStallWares to build
 * the response protocol; when that returns null, nothing is sent and process returns false.
 */
package ares.logic.shop.stallshop.procedure;

import ares.logic.shop.stallshop.SResStallShop;
import ares.logic.shop.stallshop.rolestallwares.RoleStallWares;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

/**
 * 发送关注的物品
 * 
 */
public class PSendAttentWaresProc extends Procedure {

	private long roleid;
	private byte stalltype;
	
	
	public PSendAttentWaresProc( long roleid, byte stalltype) {
		this.roleid = roleid;
		this.stalltype = stalltype;
	}


	@Override
	protected boolean process() throws Exception {
		RoleStallWares roleStallWares = RoleStallWares.getRoleStallWares(roleid, false);
		
		SResStallShop snd = roleStallWares.getRoleAttentWaresProto( stalltype );
		
		if ( snd == null ) {
			return false;
		}
		
		// Sent only after a protocol was built; the data is read with the non-locking
		// getRoleStallWares call, using false as in the other procedures.
		CommonUtil.sendProtocol(roleid, snd);
		
		return true;
	}

	
	
}
