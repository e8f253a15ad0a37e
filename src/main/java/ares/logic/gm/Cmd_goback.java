/*
 * Sends the GM's role back to its previous static map location; exec returns whatever
 * Transfer.justGoBack reports.
 */
package ares.logic.gm;

import ares.logic.map.Transfer;

/**
 * 返回上一个静态地图 
 *
 */
public class Cmd_goback extends GMCommand{

	@Override
	boolean exec(String[] args) {
		return Transfer.justGoBack(getGmroleid());
	}

	@Override
	String usage() {
		return "用法://goback 返回上一个静态地图位置";
	}

}
