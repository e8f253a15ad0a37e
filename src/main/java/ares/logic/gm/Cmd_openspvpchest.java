/*
 * Submits a procedure that opens the given number of chests of a given type for the GM role's SPvP
 * data.
 */
package ares.logic.gm;

import ares.logic.battle.spvp.SPvPRole;

import xdb.Procedure;

public class Cmd_openspvpchest extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 2) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		final int chesttype = Integer.parseInt(args[0]);
		final int chestnum = Integer.parseInt(args[1]);
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				SPvPRole sPvPRole = SPvPRole.getSPvPRole(getGmroleid(), false);
				// openChest's result becomes the procedure's result, but the GM is never told of
				// it, since exec has already returned true.
				boolean result = sPvPRole.openChest(chesttype, chestnum);

				return result;
			}
		}.submit();

		return true;
	}

	@Override
	String usage() {

		return "//openspvpchest [chesttype:1-首胜 2-连战 3-连胜] [num]";
	}

}
