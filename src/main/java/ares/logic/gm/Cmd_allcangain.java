/*
 * Calls gmSetEveryDayCanGainAward on the GM role's TotalLoginRole inside a submitted procedure.
 */
package ares.logic.gm;

import ares.logic.item.onlinegift.TotalLoginRole;

import xdb.Procedure;

public class Cmd_allcangain extends GMCommand{

	@Override
	boolean exec(String[] args) {
		final long roleId = this.getGmroleid();
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				TotalLoginRole.getTotalLoginRole(roleId, false).gmSetEveryDayCanGainAward();
				return true;
			}
		}.submit();
		
		// This reply is sent right after submit without waiting, so it does not confirm that the
		// procedure has run.
		this.sendToGM("执行成功!");
		return true;
	}

	@Override
	String usage() {
		return "//allcangain";
	}

}
