/*
 * Switches buying and reservations in the stall shop on or off through StallShopManager, based on
 * a 0/1 argument.
 */
package ares.logic.gm;

import ares.logic.shop.stallshop.StallShopManager;

/**
 * 商会开关GM（开启或者关闭交易行购买和预定）
 */
public class Cmd_buyware extends GMCommand {

    @Override
    boolean exec(String[] args) {
	if (args.length < 1) {
	    sendToGM(usage());
	    return true;
	}
	
	int status = Integer.parseInt(args[0]);
	if (status == 0) {
		StallShopManager.getInstance().setOpenBuy(false);
		sendToGM("交易行购买和预定关闭成功！");
	} else if (status == 1) {
		StallShopManager.getInstance().setOpenBuy(true);
		sendToGM("交易行购买和预定开启成功！");
	} else {
	    // Any other number leaves the setting unchanged and sends the usage; a non-numeric
	    // argument makes parseInt throw.
	    sendToGM(usage());
	}
	
	return true;
    }

    @Override
    String usage() {
	return "//buyware status[0-关闭 1-开启]";
    }
}
