/*
 * Adds trading gold to the GM's own role, tagged with the GM item source; exactly one argument is
 * accepted.
 */
package ares.logic.gm;

import ares.logic.Prop3Role;
import ares.logic.item.ItemFromEnum;

import xdb.Procedure;

public class Cmd_addtradinggold extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length != 1) {
			return sendToGM(usage());
		}

		final int addValue = Integer.parseInt(args[0]);

		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The procedure succeeds only when addTradingGold reports the full requested
				// amount as added.
				return addValue == Prop3Role.getPropRole(getGmroleid(), false).addTradingGold(addValue, ItemFromEnum.TradingGold_GM, true);
			};
		}.submit();

		return true;
	}

	@Override
	String usage() {
		return "//addtradinggold addValue";
	}

}
