/*
 * Parses a config id and a role id, with the extended role id defaulting to the role id, then
 * submits a PBuyVipProc with its last flag set to false.
 */
package ares.logic.gm;

import ares.logic.role.vip.PBuyVipProc;

/**
 * addvip confId roleID extroleID 设置贵族特权
 */
public class Cmd_addvip extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length<2) {
			return false;
		}
		int confId=Integer.parseInt(args[0]);
		int roleid =Integer.parseInt(args[1]);
		
		int extRoleId=roleid;
		if(args.length==3) {
			extRoleId=Integer.parseInt(args[2]);
		}
		new PBuyVipProc(roleid, extRoleId, confId, false).submit();
		return true;
	}

	@Override
	String usage() {
		return "//addvip confId roleId extRoleId ";
	}

}
