/*
 * Sends a role one of the stall-shop list views for an item, chosen by stalltype. Types 1 and 2
 * resolve the item's ware type from SSaleType and call sendPublicOrSell. Type 4 calls sendSellAll
 * and type 3 calls the StallWaresColumn protocol, both with a ware type of 0.
 */
package ares.logic.shop.stallshop.procedure;

import ares.log.Logger;
import ares.logic.WorldTime;
import ares.logic.item.SSaleType;
import ares.logic.shop.stallshop.StallShopManager;
import ares.logic.shop.stallshop.warescolumn.StallWaresColumn;
import ares.logic.util.Conv;

import xdb.Procedure;

public class PFreshMySellListProc extends Procedure {

	private int itemId;
	private byte stalltype;
	private long roleId;
	
	public PFreshMySellListProc(int itemId,byte stalltype,long roleId){
		this.itemId=itemId;
		this.stalltype=stalltype;
		this.roleId=roleId;
	}
	@Override
	protected boolean process() throws Exception {
		int stallwarestype = 0;
		/*类型1、2的stallwarestype用物品对应的stallwarestype*/
		if(stalltype == 2 || stalltype == 1){
			SSaleType saleType = StallShopManager.getSSaleTypeFromConfig(itemId);
			if(saleType == null){
				Logger.getLogger(PFreshMySellListProc.class).info("摆摊表SSaleType不存在此物品id！ itemid : "+itemId);
				return false;
			}
			stallwarestype = StallShopManager.calStallType(saleType.getType());
		}
		// Returning here keeps types 1 and 2 away from the type 3 and type 4 branches below.
		if(stalltype == 2 || stalltype == 1){
			StallShopManager.sendPublicOrSell(itemId, Conv.toByte(stallwarestype), stalltype, WorldTime.getInstance().getTimeInMillis(),roleId);
			return true;
		}
		if(stalltype == 4){
			StallShopManager.sendSellAll(itemId, Conv.toByte(stallwarestype), stalltype, WorldTime.getInstance().getTimeInMillis(),roleId);
			return true;
		}else if(stalltype == 3){
			StallWaresColumn sc = StallWaresColumn.getStallWaresColumn(true);
			sc.sendStallWaresProtocol(itemId, Conv.toByte(stallwarestype), stalltype, WorldTime.getInstance().getTimeInMillis(),roleId);
		}		
		return true;
	}

}
