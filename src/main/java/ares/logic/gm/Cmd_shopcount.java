/*
 * Overrides pawn-shop buy and sell volumes for one item. The two comma-separated lists must be the
 * same length.
 */
package ares.logic.gm;

import ares.logic.item.SItemStore;
import ares.logic.shop.pawnshop.PawnShop;
import ares.logic.shop.pawnshop.PawnShopManager;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

public class Cmd_shopcount extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if ( 3 != args.length ) {
			this.sendToGM(this.usage());
			return false;
		}

		final int itemId = Integer.valueOf(args[0]);
		// Items with no pawn-shop store config are rejected before anything is parsed further.
		SItemStore itemCfg = PawnShopManager.getItemStoreConf(itemId);
		if ( null == itemCfg ) {
			this.sendToGM("道具"+itemId+"的配置不存在");
			return false;
		}
		
		String[] buyList = args[1].split(",");
		String[] sellList = args[2].split(",");
		// split drops trailing empty strings, so an argument of "," gives length 0 and is caught
		// here. Lists of different lengths, such as "5,6" against "3", are also rejected.
		if ( 0 == buyList.length || 0 == sellList.length || buyList.length != sellList.length){
			this.sendToGM("购买量或出售量无效");
			return false;
		}


		final List<Integer> buyCounts = new ArrayList<Integer>();
		final List<Integer> sellCounts = new ArrayList<Integer>();
		// Values pair up by position. Buy "5,6" and sell "3,4" give buyCounts [5,6] and sellCounts
		// [3,4]. Any non-numeric entry throws before the procedure is submitted.
		for ( int i = 0; i < buyList.length; i++ ) {
			buyCounts.add(Integer.valueOf(buyList[i]));
			sellCounts.add(Integer.valueOf(sellList[i]));
		}

		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				PawnShop.getPawnShop(false).gmUpdatePawnShop(itemId, buyCounts, sellCounts);
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//shopcount itemid n小时购买量(逗号分隔) n小时出售量(逗号分隔)";
	}

}
