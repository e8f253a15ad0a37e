/*
 * Adds a kite item to the online GM by submitting PAddKiteItem with the parsed item id.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.item.PAddKiteItem;

/**
 * 添加风筝
 */
public class Cmd_addkite extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		// The online check comes before parsing, so an offline GM gets false with no message.
		if(!StateCommon.isOnline(getGmroleid())) {
			return false;
		}
		int itemId = Integer.parseInt(args[0]);
		// An item id of 0 is rejected and the usage text is sent.
		if (itemId == 0) {
			sendToGM("参数格式错误:"+usage());
			return false;
		}
		PAddKiteItem kite=new PAddKiteItem(getGmroleid(),itemId);
		kite.submit();
		return true;
	}

	@Override
	String usage() {
		return "//addkite [itemid]";
	}

}
