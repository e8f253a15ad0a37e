/*
 * GM command that removes the stored price information for one item id from the stall wares column
 * inside a procedure.
 */
package ares.logic.gm;

import ares.logic.shop.stallshop.warescolumn.StallWaresColumn;

import xdb.Procedure;

public class Cmd_delwap extends GMCommand {

	@Override
	boolean exec(final String[] args) {
		if (args.length != 1) {
			return sendToGM(usage());
		}

		final int itemId = Integer.parseInt(args[0]);

		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				
				StallWaresColumn stallWaresColumn = StallWaresColumn.getStallWaresColumn(false);
				
				// The confirmation below is sent without checking whether the item had any price
				// information.
				stallWaresColumn.removeWaresPriceInfo(itemId);
				sendToGM("清空成功！！！！！");
				return true;
			}
		}.submit();

		return true;
	}

	@Override
	String usage() {
		return "//delwap itemid";
	}

}
