/*
 * Adds a number of lingfu breaks to the GM's own role, recorded with the GM item source. The
 * command needs exactly one argument. Any other count only shows the usage and still returns true.
 */
package ares.logic.gm;

import ares.logic.Prop3Role;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class Cmd_zhanwenbreaks extends GMCommand {
	@Override
	boolean exec(String[] args) {

		if (args.length != 1) {
			sendToGM(usage());
			return true;
		}
		final long roleId = getGmroleid();
		// Throws NumberFormatException on a non-numeric count.
		final Integer num = Integer.parseInt(args[0]);

		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Prop3Role role3 = Prop3Role.getPropRole(roleId, false);
				role3.addLingfuBreaksNum(num, ItemFromEnum.FashionItem_Gm_Get, true);
				return true;
			}
		});
		
		return true;
	}

	@Override
	String usage() {
		return "//zhanwenbreaks num";
	}
}
