/*
 * Adds the given amount to the build level of the faction found from the GM role id. It takes
 * exactly one argument and runs the procedure in the current thread with call() rather than
 * submitting it.
 */
package ares.logic.gm;

import ares.logic.PropRole;
import ares.logic.faction.FactionUtil;

import xbean.FactionInfo;

import xdb.Procedure;

public class Cmd_addbpbuild extends GMCommand {

	@Override
	boolean exec(final String[] args) {
		if(args != null && args.length == 1){
			long leader = getGmroleid();
			// The role is loaded only to read its role id.
			PropRole role = PropRole.getPropRole(leader, true);
			final long roleid = role.getRoleId();
			final int build = Integer.valueOf(args[0]);
			new Procedure() {
				public boolean process() {
					FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleid, false);
					factionInfo.setBuildlevel(factionInfo.getBuildlevel() + build);
					return true;
				}
			}.call();
		}else{
			// usage() prints to standard output, and its return value is discarded here, so the GM
			// gets no message.
			usage();
			return false;
		}
		return true;
	}

	@Override
	String usage() {
		System.out.println("//addbpbuild 999");
		return "//addbpbuild 999";
	}
}
