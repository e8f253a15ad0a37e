/*
 * Turns the stall shop's request list off with status 0 or on with status 1. Any other value, or
 * no argument at all, sends the usage text back.
 */
package ares.logic.gm;

import ares.logic.shop.stallshop.StallShopManager;

public class Cmd_reqstallwares extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length<1){
			sendToGM(this.usage());
			return true;
		}
		// A non-numeric argument throws here, before any state changes.
		int status = Integer.parseInt(args[0]);
		if(status==0){
			StallShopManager.getInstance().setOpenReqStall(false);
			sendToGM("交易行请求列表关闭成功！");
		}else if(status ==1){
			StallShopManager.getInstance().setOpenReqStall(true);
			sendToGM("交易行请求列表开启成功！");
		}else{
			sendToGM(this.usage());
		}
		
		return true;
	}

	@Override
	String usage() {
		return "//reqstallwares status[0-关闭 1-开启]";
	}

}
