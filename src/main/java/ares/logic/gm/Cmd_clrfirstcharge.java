/*
 * A GM command that, in a submitted procedure, deletes a role's record from the Rolefirstcharges
 * table and confirms this to the GM. It targets the GM's own role unless a role id is given.
 */
package ares.logic.gm;

import xdb.Procedure;

import xtable.Rolefirstcharges;

public class Cmd_clrfirstcharge extends GMCommand{

	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		long roleid = getGmroleid();
		// With any number of arguments, only the first one is read as the role id.
		if(args.length>0){
			roleid = Long.valueOf(args[0]);
		}
		final long roleId = roleid;
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				Rolefirstcharges.remove(roleId);
				sendToGM("清除成功");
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
		return "//clrfirstcharge [roleid]";
	}

}
