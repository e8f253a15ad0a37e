/*
 * Adds hunqi items, with a count that defaults to 1, to the GM's special bag of type 3 inside a
 * submitted Procedure.
 */
package ares.logic.gm;

import ares.logic.item.ItemFromEnum;
import ares.logic.item.specialequip.SpecialBag;

import xdb.Procedure;

public class Cmd_addhunqi extends GMCommand {

	@Override
	boolean exec(String[] args) {

		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		final int hunqiid = Integer.parseInt(args[0]);	
		int num=1;
		// The count is read only when exactly two arguments are given; otherwise it stays 1.
		if (args.length==2) {
			num=Integer.valueOf(args[1]);
		}
		final int hunqinum = num;
		new Procedure() {

			@Override
			protected boolean process() {
				// special bag type 3 holds the hunqi
				SpecialBag specialBag=SpecialBag.getSpecailBag(getGmroleid(), 3);
				// The procedure fails unless addItem returns exactly the requested count, for
				// example 5 for "//addhunqi id 5".
				if (specialBag.addItem(hunqiid, hunqinum, ItemFromEnum.GM_Add, true)!=hunqinum) {
					return false;
				}
				return true;
			}

		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//addhunqi [hunqiid] [num]";
	}

}
