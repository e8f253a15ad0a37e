/*
 * Reports three on/off states of the stall shop from StallShopManager to the GM as one line of
 * text: the request list, listing items, and buying or reserving. It takes no arguments and
 * changes nothing.
 */
package ares.logic.gm;

import ares.logic.shop.stallshop.StallShopManager;

public class Cmd_checkstall extends GMCommand{

	@Override
	boolean exec(String[] args) {
		boolean reqstall = StallShopManager.getInstance().isOpenReqStall();
		boolean ground = StallShopManager.getInstance().isOpenGround();
		boolean buy = StallShopManager.getInstance().isOpenBuy();
		StringBuffer sb = new StringBuffer();
		sb.append("交易行请求列表状态：").append(reqstall?"开启  ":"关闭  ").append("交易行上架状态：").append(ground?"开启  ":"关闭  ").append("交易行购买或预定状态：").append(buy?"开启  ":"关闭  ");
		sendToGM(sb.toString());
		return true;
	}

	@Override
	String usage() {
		return "//checkstall";
	}

}
