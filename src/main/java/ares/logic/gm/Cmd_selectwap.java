/*
 * Reports the stall-shop average price and the number of recorded prices for one item, read
 * directly on the calling thread without a Procedure.
 */
package ares.logic.gm;

import ares.logic.item.SSaleType;
import ares.logic.shop.stallshop.StallShopManager;
import ares.logic.shop.stallshop.warescolumn.StallWaresColumn;

import xbean.WaresPriceInfo;

public class Cmd_selectwap extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length<1){
			return sendToGM(usage());
		}
		int itemid=Integer.parseInt(args[0]);
		SSaleType config=StallShopManager.getSSaleTypeFromConfig(itemid);
		// Only items that have a stall-sale config with isLimitPrice equal to 1 are reported. An
		// unknown item, or one without a price limit, gets a refusal reply, and the result of that
		// send is returned.
		if(null!=config&&config.isLimitPrice==1){
			StallWaresColumn stallWaresColumn=StallWaresColumn.getStallWaresColumn(true);
			WaresPriceInfo waresPriceInfo=stallWaresColumn.getWaresPriceInfo(config);
			sendToGM("当前道具id："+itemid+",道具平均价格："+stallWaresColumn.getWaresPrice(config)+",道具数量："+waresPriceInfo.getPrices().size());
		}else{
			return sendToGM("商品不能上架或者不是限价商品");
		}

		return true;
	}

	@Override
	String usage() {
		return "//selectwap itemid";
	}

}
