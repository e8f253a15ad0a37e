/*
 * Sets the StallShopManager singleton's ground flag from the first argument, 0 for off and 1 for
 * on, and confirms the change to the GM.
 */
package ares.logic.gm;

import ares.logic.shop.stallshop.StallShopManager;

public class Cmd_groundware extends GMCommand {
	@Override
	boolean exec(String[] args)  {
		// A missing argument and any value other than 0 or 1 both just send the usage text, and
		// exec still returns true.
		if (args.length < 1) {
			sendToGM(usage());
			return true;
		}
			
		int status = Integer.parseInt(args[0]);
		if (status == 0) {
			StallShopManager.getInstance().setOpenGround(false);
			sendToGM("交易行上架关闭成功！");
			
		} else if (status == 1) {
			StallShopManager.getInstance().setOpenGround(true);
			sendToGM("交易行上架开启成功！");
		} else {
			sendToGM(usage());

		} 

		return true;
	}

	@Override
	String usage()  {
		return "//groundware status[0-关闭 1-开启]";
	}


}
