/*
 * Deletes whole ranking lists inside a submitted xdb Procedure: Rolezonghelist rows 1 to 7 and
 * Xiakescorelist row 1. Each removed list is named to the GM from the Spaihangbang config.
 */
package ares.logic.gm;

import ares.logic.game.Spaihangbang;
import ares.logic.main.ConfigManager;

import xdb.Procedure;

import xtable.Rolezonghelist;
import xtable.Xiakescorelist;

/**
 * 删除8排行榜重新开始
 */
public class Cmd_sdelrank extends GMCommand {

	@Override
	boolean exec(String[] args) {
		/* 
		 *删除 等级、修为、坐骑、宠物、武技、铜钱、高手
		 * 
		 */
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				try{
					for(int rankType=1; rankType<=7; rankType++){
						Rolezonghelist.remove(rankType);
						String ranName = ConfigManager.getInstance()
								.getConf(Spaihangbang.class).get(rankType).getType2();
						sendToGM("删除对应排行榜 ranName = "+ranName);
					}
					Xiakescorelist.remove(1);
					sendToGM("删除对应排行榜 ranName = 侠客评分榜");
					sendToGM("执行成功！");
				}catch (Exception e) {
					e.printStackTrace();
					sendToGM("执行失败服务器报错！");
				}
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//sdelrank";
	}

}
