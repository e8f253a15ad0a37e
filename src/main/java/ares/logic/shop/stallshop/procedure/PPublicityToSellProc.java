/*
 * Moves a listing from its publicity period into its sell period once StallShopManager.checkIsSell
 * accepts curtime against the listing's enter and buy times. A missing listing, a failed time
 * check or a missing sale-type config returns false. On success it mails the players watching the
 * listing and removes it from the publicity cache only, so it stays in the all-listings cache.
 */
package ares.logic.shop.stallshop.procedure;

import ares.logic.item.SSaleType;
import ares.logic.shop.stallshop.StallShopManager;
import ares.logic.shop.stallshop.cache.CacheWaresManager;
import ares.logic.shop.stallshop.wares.Wares;
import ares.logic.shop.stallshop.warescolumn.StallWaresColumn;

import xdb.Procedure;

/**
 * 准备出售时，要把公示期的商品 设置为可出售
 */
public class PPublicityToSellProc extends Procedure {
	private long wareskey;
	private long curtime;
	
	public PPublicityToSellProc(long wareskey, long curtime) {
		this.wareskey = wareskey;
		this.curtime = curtime;
	}

	@Override
	protected boolean process() throws Exception {
		
		StallWaresColumn col = StallWaresColumn.getStallWaresColumn(false);
		Wares wares = col.getWares(wareskey);
		if (!wares.isExist()) {
			return false;
		}
		
		// A false result means the listing is not yet due to be sold, so nothing changes.
		if ( !StallShopManager.checkIsSell( curtime, wares.getEnterTime(), wares.getBuyTime() ) ) {
			return false;
		}
		
		final SSaleType saleType = StallShopManager.getSSaleTypeFromConfig(wares.getItemId());
		if ( saleType == null ) {
			StallWaresColumn.logger.error("Publicity To Sell SSaleType表没有对应物品！ roleId ：" + wares.getSellerId() + " ,itemid ：" + wares.getItemId()  );
			return false;
		}
		// 通知关注该商品的玩家状态变化
		StallShopManager.sendMailAttentStatusChange( wares.getAttentPlayers(), wares.getItemName( wares.getItemId() ), wares.getBuyWaresPrice());
		
		CacheWaresManager.getInstance().removeCacheWaresFromPub( StallShopManager.calStallType( saleType.getType() ), wares.getItemId(), wares.getWaresKey() );
		
		return true;
	}

}
