/*
 * A GM command that resets a role's daily PK count by clearing the kill-role collection of that
 * role's CampRole. By default it acts on the GM's own role.
 */
package ares.logic.gm;

import ares.logic.camp.CampRole;

import xdb.Procedure;

/**
 * 重置pk次数
 */
public class Cmd_clearpktimes extends GMCommand{

	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		long roleid = getGmroleid();
		// Only exactly one argument switches the target role. With two or more arguments they are
		// ignored and the GM's own role is used. A non-numeric id throws here, before any
		// procedure is submitted.
		if(args.length==1) {
			roleid = Long.valueOf(args[0]);
		}
		final long _roleid = roleid;
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				CampRole campRole =  CampRole.getCampRole(_roleid, false);
				//清空击杀角色
				campRole.getKillRoles().clear();
				sendToGM("当日pk次数已清空");
				return true;
			}
			
		}.submit();
		return true;
	}

	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//clearpktimes [roleid]";
	}

}
