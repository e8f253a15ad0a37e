/*
 * GM command that switches the stall shop's buy, stall-request and ground features off together
 * for status 0, or on together for status 1.
 */
package ares.logic.gm;

import ares.logic.shop.stallshop.StallShopManager;

public class Cmd_stallshop extends GMCommand{

	@Override
	boolean exec(String[] args) {
		// A missing or unknown status only sends the usage text and still returns true; a
		// non-numeric status throws.
		if (args.length < 1) {
			sendToGM(usage());
			return true;
		}
		int status = Integer.parseInt(args[0]);
		if (status == 0) {
			StallShopManager.getInstance().setOpenBuy(false);
			StallShopManager.getInstance().setOpenReqStall(false);
			StallShopManager.getInstance().setOpenGround(false);
			sendToGM("交易行所有功能关闭成功！");
		}else if (status == 1) {
			StallShopManager.getInstance().setOpenBuy(true);
			StallShopManager.getInstance().setOpenReqStall(true);
			StallShopManager.getInstance().setOpenGround(true);
			sendToGM("交易行所有功能开启成功！");
		}else {
			sendToGM(usage());
		}
		return true;
	}

	@Override
	String usage() {
		return "//stallshop status[0-关闭 1-开启]";
	}

}
