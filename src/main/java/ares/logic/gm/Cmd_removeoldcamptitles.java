/*
 * For every online role, removes its current title through a PRemoveTitleProc when the id falls in
 * one of two ranges.
 */
package ares.logic.gm;

import ares.logic.title.PRemoveTitleProc;
import ares.logic.util.CommonUtil;

import gnet.link.Onlines;
import gnet.link.Role;

import java.util.Collection;

import xtable.Properties;

public class Cmd_removeoldcamptitles extends GMCommand{

	@Override
	boolean exec(String[] args) {
		Collection<Role> roles = Onlines.getInstance().getRoles();
		for(Role role:roles){
			int titleid = Properties.get(role.getRoleid()).getTitle();
			// Both bounds are exclusive, so ids 102–111 and 118–127 match; for example, 101, 112
			// and 117 are kept and 120 is removed.
			if(101<titleid&&titleid<112)
				CommonUtil.executeProcedure(new PRemoveTitleProc(role.getRoleid(),titleid));
			if(117<titleid&&titleid<128)
				CommonUtil.executeProcedure(new PRemoveTitleProc(role.getRoleid(),titleid));
		}
		return true;
	}

	@Override
	String usage() {
		return "//removeoldcamptitles";
	}
}
