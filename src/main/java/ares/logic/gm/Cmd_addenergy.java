/*
 * GM command that changes the GM role's energy by a signed count inside a submitted procedure.
 */
package ares.logic.gm;

import ares.logic.PropRole;
import ares.logic.item.ItemFromEnum;

import xdb.Procedure;

public class Cmd_addenergy extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数错误：" + usage());
			return false;
		}
		final int count = Integer.parseInt(args[0]);

		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// A positive count calls addEnergy. A zero or negative count calls delEnergy with
				// the negated value, so -20 removes 20.
				if(count>0)
					PropRole.getPropRole(getGmroleid(), false).addEnergy(count, ItemFromEnum.GM_Energy_Add, true);
				else
					PropRole.getPropRole(getGmroleid(), false).delEnergy(-1*count, ItemFromEnum.GM_Energy_del, true);
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//addenergy";
	}
}
