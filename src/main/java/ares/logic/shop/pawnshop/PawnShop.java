/*
 * Runs a shared shop whose item prices drift with players' hourly buy and sell volume, all kept in
 * one persistent record stored under key 1. getPawnShop loads that record, either read-only or
 * writable, and creates it when absent. onServeOpen refreshes the shop and schedules an hourly
 * task; each refresh moves every item's hourly counters into 24-entry history lists and reprices
 * base items through updateItemPrice. Buying and selling check the client's price against the
 * current price, move items and currency, then record volume through addItemDealCount, which also
 * counts toward level-1 gems and small-unit items. Compound gems and large-unit items are priced
 * from those base items.
 */
package ares.logic.shop.pawnshop;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.PExchangeMoney;
import ares.logic.item.SItemStore;
import ares.logic.item.SStorePriceUnit;
import ares.logic.item.equipsuit.GemItemManager;
import ares.logic.msg.Message;
import ares.logic.shop.Module;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import xbean.PawnShopItems;
import xbean.Pod;

import xdb.Executor;
import xdb.Procedure;

import xtable.Pawnshopitems;

public class PawnShop {
	
	/**
	 * Persistent record holding the last refresh time and a map from item id to per-item price,
	 * counters, history lists and old-price map.
	 */
	private PawnShopItems itemBeans;
	/**
	 * When true, buy and sell return false at once, and the record was loaded with select rather
	 * than get.
	 */
	private boolean readonly;
	
	private PawnShop(PawnShopItems bean, boolean readonly){
		this.itemBeans = bean;
		this.readonly = readonly;
	}

	/**
	 * Read-only mode uses select and, if nothing is stored, a new data object that is never
	 * inserted; writable mode uses get and inserts a new record under key 1 when none exists.
	 */
	public static PawnShop getPawnShop(boolean readonly){
		PawnShopItems itemBeans = null;
		if(readonly){
			itemBeans =  Pawnshopitems.select(1);
		}else {
			itemBeans =  Pawnshopitems.get(1);
		}
		if (null == itemBeans) {
			if(readonly){
				itemBeans = Pod.newPawnShopItemsData();
			}else{
				itemBeans = Pod.newPawnShopItems();
				Pawnshopitems.insert(1, itemBeans);
			}
		}
		return new PawnShop(itemBeans, readonly);
	}
	
	/**
	 * Refreshes once right away, then aligns an hourly repeat to the top of the next clock hour.
	 */
	public void onServeOpen(){
		long now = WorldTime.getInstance().getTimeInMillis();
		refreshPawnShop(now);
		
		// Moves one hour ahead and zeroes minutes and seconds, so at 14:25:30 the first run is set
		// for 15:00:00.
		Calendar lastHour  = Calendar.getInstance();
		lastHour.add(Calendar.HOUR_OF_DAY, 1);
		lastHour.set(Calendar.MINUTE, 0);
		lastHour.set(Calendar.SECOND, 0);
		
		long initDelay = lastHour.getTimeInMillis() - now;
		Executor.getInstance().scheduleAtFixedRate(new PawnShopTask(), initDelay, 60*60*1000, TimeUnit.MILLISECONDS);
	}
	
	/**
	 * Runs at most once per clock hour; a second call in the same hour returns before touching
	 * anything.
	 */
	public void refreshPawnShop(long now){
		long lastFreshTime = itemBeans.getFreshtime();
		if(TimeUtils.inTheSameHour(lastFreshTime, now)){
			return;
		}
		
		// The refresh time is stamped before the check below, so the very first refresh only
		// records the time and leaves counters and prices alone.
		itemBeans.setFreshtime(now);
		
		if(lastFreshTime <= 0){
			return;
		}
		
		List<SItemStore> allConfigItems = PawnShopManager.getAllItemConfigs();
		for(SItemStore itemConf : allConfigItems){
			int itemId = itemConf.id;
			// Creates a missing entry, so after this loop every configured item has per-item
			// state.
			xbean.PawnShopItem itemBean = itemBeans.getAllitems().get(itemId);
			if(null == itemBean){
				itemBean = Pod.newPawnShopItem();
				itemBeans.getAllitems().put(itemId, itemBean);
			}

			int lastHourBuy = itemBean.getBuycount();
			int lastHourSell = itemBean.getSellcount();
			
			// History grows only for hours with some trade, so one list entry stands for one
			// active hour rather than one clock hour.
			if(lastHourBuy > 0 || lastHourSell > 0){
				insertLastHourCount(itemBean.getLast24hourbuy(), lastHourBuy);
				insertLastHourCount(itemBean.getLast24hoursell(), lastHourSell);
			}
			
			// Counters are cleared for every item, traded or not, so the next hour starts from
			// zero.
			itemBean.setBuycount(0);
			itemBean.setSellcount(0);
			
			// Gems above level 1 and items with a price unit take their price from base items, so
			// their own stored price is not recomputed.
			Integer gemLevel = GemItemManager.getGemLevel(itemId);
			if(null != gemLevel && gemLevel > 1)
				continue;
			
			if(null != PawnShopManager.getStorePriceUnit(itemId))
				continue;
			
			updateItemPrice(itemId, itemBean, lastHourBuy, lastHourSell);
		}
		
	}
	
	
	/**
	 * Moves the price toward a level set by average net demand. The result is capped per hour by
	 * Hourlycap and Hourlyfloor, and overall by standardprice times pricecap and pricefloor.
	 */
	private void updateItemPrice(int itemId, xbean.PawnShopItem itemBean, int lastHourBuy, int lastHourSell){
		long now = WorldTime.getInstance().getTimeInMillis();
		
		SItemStore itemCfg = PawnShopManager.getItemStoreConf(itemId);
		if(null == itemCfg) return;
		
		// Tradedifference and standardprice are divisors below; a zero in any of these four fields
		// logs the config and leaves the price unchanged.
		if(itemCfg.Tradedifference == 0 || itemCfg.Enlargeparameters == 0
				|| itemCfg.pricefloor == 0.0 || itemCfg.standardprice == 0){
			Module.logger.error("SItemStore error ! Tradedifference:"+itemCfg.Tradedifference 
					+" Enlargeparameters:"+itemCfg.Enlargeparameters
					+" pricefloor:"+itemCfg.pricefloor
					+" standardprice:"+itemCfg.standardprice);
			
			
			return;
		}
		
		// Trims the longer list from its oldest end, so the same index in both lists refers to the
		// same hour.
		if(itemBean.getLast24hourbuy().size() != itemBean.getLast24hoursell().size()){
			Module.logger.error("Stored buy count list size is not equals sell.");
			int subSize = itemBean.getLast24hourbuy().size()-itemBean.getLast24hoursell().size();
			if(subSize > 0){
				for(int i=0; i<subSize; i++){
					itemBean.getLast24hourbuy().remove(0);	
				}
			}else{
				for(int i=0;i<(-subSize); i++){
					itemBean.getLast24hoursell().remove(0);
				}
			}
		}
		
		// With no history the price cannot move; it is only seeded with standardprice if it is not
		// yet positive.
		int totalHours = itemBean.getLast24hourbuy().size();
		if(0 == totalHours){
			if(itemBean.getPrice() <= 0){
				itemBean.setPrice(itemCfg.standardprice);
			}
			
			return;
		}
		// Saves the price held before this update under the current hour of day, which
		// getBuyItemOldPrice reads back for a configured hour.
		itemBean.getOldpricemap().put(TimeUtils.getHourOfDay(now), itemBean.getPrice());
				
		// Net demand is buys minus sells summed over the stored hours, so it can be negative.
		int totalSell = 0;
		for(int i=0; i<totalHours; i++){
			int buyNum = itemBean.getLast24hourbuy().get(i);
			int sellNum = itemBean.getLast24hoursell().get(i);
			totalSell += ( buyNum- sellNum);
		}
		
		// Integer division truncates toward zero: a net of 7 over 2 hours gives 3, and -7 gives
		// -3.
		int avgSellCount = totalHours > 0 ? totalSell/totalHours : 0;
		double curPrice = itemBean.getPrice() > 0 ? itemBean.getPrice() : itemCfg.standardprice;
		// temp is the average demand at which the price stays still. With standardprice 100, price
		// 120, Stabilitythreshold 1, Enlargeparameters 2 and Tradedifference 10 it is (1.2-1)*2*10
		// = 4.
		double temp = (curPrice/itemCfg.standardprice - itemCfg.Stabilitythreshold) * itemCfg.Enlargeparameters * itemCfg.Tradedifference;
		
		// Continuing the example with average demand 3 and Widthparameters 1: (3-4)/10*1 = -0.1.
		// After the hourly clamps the price becomes 120*0.9 = 108, then it is held between
		// 100*pricefloor and 100*pricecap.
		double priceChange = (avgSellCount - temp)/itemCfg.Tradedifference * itemCfg.Widthparameters;
		
		priceChange = Math.max(Math.min(priceChange, itemCfg.Hourlycap), itemCfg.Hourlyfloor);
		double newPrice = Math.max(Math.min(curPrice*(1+priceChange), itemCfg.standardprice * itemCfg.pricecap), itemCfg.standardprice * itemCfg.pricefloor);		

		
		int intPrice = 0;
		try {
			// If the conversion throws or yields a non-positive value, the stored price stays as
			// it was.
			intPrice = Conv.toInt(newPrice);
			
			if(intPrice <= 0){
				Module.logger.error("updateItemPrice error ! item:"+itemId + " newPrice:"+newPrice);
				return;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		
		itemBean.setPrice(intPrice);
	}
	
	/**
	 * Appends one hour's count and drops the oldest entry once the list passes 24, so at most a
	 * day of active hours is kept.
	 */
	private void insertLastHourCount(List<Integer> countList, int lastHourCount){
		countList.add(lastHourCount);
		if(countList.size() > 24){
			countList.remove(0);
		}
	}
	
	
	/**
	 * Buys itemNum units at the price the client shows. Any check that fails returns false, and
	 * the trade is recorded only after payment succeeds.
	 */
	public boolean buyPawnShopItems(long roleId, int itemId, int itemNum, int price, int moneyType){
		try {
			//检测下是否溢出
			Conv.toInt((long)itemNum * price);
		} catch (Exception e1) {
			Module.logger.error("buyPawnShopItems overflow ! roleId:"+roleId+" price:"+price+" itemNum:"+itemNum);
			return false;
		}
		
		// The overflow check above uses long math, so itemNum*price fits in an int for the cost
		// steps below.
		SItemStore itemCfg = PawnShopManager.getItemStoreConf(itemId);
		if(readonly || null == itemCfg) {
			return false;
		}
		// The client's price must equal the current buy price and its money type must match the
		// config. On a mismatch the role gets a notice and a fresh listing of that goods type so
		// the client can resync.
		if(!validItemInfo(itemId, price, moneyType, true)){
			Message.psendMsgNotifyWhileRollback(roleId, 160671, null);
			Procedure.psendWhileRollback(roleId, toProtocolByType(roleId, itemCfg.goodstype));
			return false;
		}
		
		// The per-role record enforces the purchase limit; addBuyNum returning false ends the
		// purchase.
		RolePawnShop rolePawnShop = RolePawnShop.getRolePawnShop(roleId, false);
		
		
		if(!rolePawnShop.addBuyNum(itemId, itemNum)){
			return false;
		}
		
		// The bag must accept the full count; a partial add counts as failure.
		if(itemNum != BagUtil.addItem(roleId, itemId, itemNum, ItemFromEnum.Shop_Buy)){
			Message.psendMsgNotifyWhileRollback(roleId, 160562, null);
			return false;
		}

		// Money type 1 passes the cost to subMoney as a negative amount and expects the same value
		// back.
		if(1 == moneyType){
			if(-itemNum*price != new Bag(roleId, false).subMoney(-itemNum*price, ItemFromEnum.Buy_Pawn_Shop_Items)){
				return false;
			}
		}else if(2 == moneyType){
			PropRole pRole = PropRole.getPropRole(roleId, false);
			
			// Any shortfall in stone is exchanged first, rounded up to whole units at the
			// configured rate. For example, a cost of 250 with 100 held and a rate of 100 needs
			// ceil(150/100) = 2.
			int needExchange = itemNum*price - pRole.getStone();
			if(needExchange > 0){
				int needYuanbao = Conv.toInt( Math.ceil(1.0 * needExchange / EnumerManager.getIntegerValue("YUANBAOTOYINPIAO")));
				if(!new PExchangeMoney(roleId, Conv.toByte(3), Conv.toByte(2), needYuanbao, false).call()){
					Module.logger.info("商会购买，银票不足时，自动用元宝兑换时失败，roleId=" + roleId + ", needExchange=" + needExchange+", needYuanbao=" + needYuanbao);
					return false;
				}
			}
			
			// After any exchange, the full cost must be deducted exactly.
			if (itemNum * price != pRole.delStone(itemNum * price, ItemFromEnum.MALL_BUY_STONE)) {
				Module.logger.info("商会购买，银票不足时，roleId=" + roleId);
				return false;
			}
		}else if(20 == moneyType){
			Prop3Role p3 = Prop3Role.getPropRole(roleId, false);
			// Money type 20 pays with trading gold; the amount deducted must equal the full cost.
			int delTrad = p3.delTradingGold(itemNum * price, ItemFromEnum.PAWN_SHOP_BUY_TRADINGGOLD);
			if (itemNum * price != delTrad) {
				Module.logger.info("商会购买，交易金币不足时，roleId=" + roleId);
				return false;
			}
		}else{
			// Any other money type is refused.
			return false;
		}
		
		// Volume is recorded only after items and payment have both gone through, and it feeds the
		// next hourly reprice.
		addItemDealCount(itemId, itemNum, true);
		Module.sendBuySuccMsg(roleId, itemId, itemNum);
		
		SBuyPawnShopItem send = new SBuyPawnShopItem();
		send.itemtype = Conv.toByte(itemCfg.goodstype);
		send.itemid = itemId;
		// Reports the role's cumulative bought count for this item, not just this purchase.
		send.buynum = rolePawnShop.getHasBuyNum(itemId);
		
		CommonUtil.sendProtocol(roleId, send);
		
		
		ItemAttr attr = ares.logic.item.Module.getInstance().getItemManager().getAttr(itemId);
		LogDataType.CUSTOMIZE_SCORE_SHOP_BUY.logWhileCommit(roleId, itemId, attr.getItemtypeid(), itemNum, itemNum*price, String.valueOf(moneyType));	
		
		return true;
	}
	
	/**
	 * itemKey identifies a stack in the role's bag; the item id is read from that stack.
	 */
	public boolean sellPawnShopItems(long roleId, int itemKey, int itemNum, int price, int moneyType){
		if(readonly) return false;
		
		Bag bag = new Bag(roleId, false);
		BasicItem item = bag.getItem(itemKey);
		if(null == item) return false;
		
		int itemId = item.getItemid();
		
		if(null == PawnShopManager.getItemStoreConf(itemId)){
			Message.psendMsgNotifyWhileRollback(roleId, 160680, null);
			return false;
		}
		
		// Checks against the sell price, which is lower than the buy price by the ITEM_SALE_VALUE
		// rate.
		if(!validItemInfo(itemId, price, moneyType, false)){
			Message.psendMsgNotifyWhileRollback(roleId, 160671, null);
			return false;
		}
		
		// The full count must be removed from that stack, or the sale fails with a notice.
		if(itemNum != bag.removeItemByKey(itemKey, itemNum, ItemFromEnum.Sell_Pawn_Shop_Item)){
			Message.psendMsgNotifyWhileRollback(roleId, 160673, null);
			return false;
		}
		
		ItemAttr attr_money_type = null;
		int msgNumber = 0;
		if(1 == moneyType){
			if(itemNum*price != new Bag(roleId, false).addSysMoney(itemNum*price, ItemFromEnum.Sell_Pawn_Item)){
				return false;
			}
			attr_money_type = ares.logic.item.Module.getInstance().getItemManager().getAttr(38742);
			msgNumber = 160768;
		}else if(2 == moneyType){
			// Money type 2 credits stone, then checks the total against the role's silver cap and
			// fails with a notice if it is exceeded.
			if(itemNum * price != PropRole.getPropRole(roleId, false).addStone(itemNum * price, ItemFromEnum.SELL_ITEM)){
				return false;
			}
			Properties2Role p2Role = Properties2Role.getPropRole(roleId, false);
			if(itemNum * price > p2Role.getCanGetMaxSilverCount()){
				Message.psendMsgNotifyWhileRollback(roleId, 160681, null);
				return false;
			}
			
			// Adds this sale to the role's silver-from-selling tally.
			p2Role.addSellItemSilver(itemNum * price);
			attr_money_type = ares.logic.item.Module.getInstance().getItemManager().getAttr(38743);
			msgNumber = 160769;
		}else{
			return false;
		}
		// The notice carries the currency item's name color and the total paid.
		if(attr_money_type != null){
			List<String> paras = new ArrayList<>();
			paras.add(attr_money_type.getNamecolor());
			paras.add(String.valueOf(itemNum*price));
			Message.psendMsgNotifyWhileCommit(roleId, msgNumber, paras);
		}	
		addItemDealCount(itemId, itemNum, false);	
		Message.sendMsgNotify(roleId, 160683, null);
		
		return true;
	}
	
	/**
	 * Adds to this hour's buy or sell counter, creating the entry at standardprice if absent.
	 * Items with no store config are ignored.
	 */
	private void addItemDealCount(int itemId, int itemNum, boolean isBuy){
		SItemStore itemCfg = PawnShopManager.getItemStoreConf(itemId);
		if(null == itemCfg) return;
		
		xbean.PawnShopItem itemBean = itemBeans.getAllitems().get(itemId);
		if(null == itemBean){
			itemBean = Pod.newPawnShopItem();
			itemBean.setPrice(itemCfg.standardprice);
			itemBeans.getAllitems().put(itemId, itemBean);
		}

		if(isBuy){
			itemBean.setBuycount(itemNum + itemBean.getBuycount());
		}else{
			itemBean.setSellcount(itemNum + itemBean.getSellcount());
		}
		//同时注意更新宝石及大小额物品的统计信息
		processGemItem(itemId, itemNum, isBuy);
		processBigSmallItem(itemId, itemNum, isBuy);
	}
	
	/**
	 * Buying 3 of a large-unit item with proportion 10 adds 30 to the small item's counter.
	 */
	private void processBigSmallItem(int itemId, int itemNum, boolean isBuy){
		SStorePriceUnit bigConf = PawnShopManager.getStorePriceUnit(itemId);
		if(null == bigConf) return;
		
		int smallItemId = bigConf.lowitemid;
		int needSmallItemNum = bigConf.proportion;
		
		addItemDealCount(smallItemId, needSmallItemNum*itemNum, isBuy);
	}
	
	/**
	 * Gems with no level or at level 1 are counted only under their own id.
	 */
	private void processGemItem(int itemId, int itemNum, boolean isBuy){
		Integer gemLevel = GemItemManager.getGemLevel(itemId);
		if(null == gemLevel || 1 == gemLevel) return;
		
		int Lv1ItemId = PawnShopManager.getLv1GemId(itemId);
		int needLv1Num = GemItemManager.calcLv1GemNum(itemId);
		
		addItemDealCount(Lv1ItemId, itemNum*needLv1Num, isBuy);
	}

	/**
	 * The price must match exactly; any price move between the client's listing and the request
	 * rejects the trade.
	 */
	public boolean validItemInfo(int itemId, int price, int moneyType, boolean isBuy){
		SItemStore itemCfg = PawnShopManager.getItemStoreConf(itemId);
		if(null == itemCfg || moneyType != itemCfg.moneytype){
			return false;
		}
		
		int curPrice = getBuyItemPrice(itemId);
		
		if(!isBuy){
			curPrice = getSellItemPrice(itemId);
		}
		
		return price == curPrice;
	}
	
	/**
	 * Compound prices come from base items. A gem needing 9 level-1 gems priced 50 costs 450, and
	 * a large unit with proportion 10 of a small item priced 7 costs 70.
	 */
	public int getBuyItemPrice(int itemId){
		Integer gemLevel = GemItemManager.getGemLevel(itemId);
		if(null != gemLevel && 1 != gemLevel){
			int lv1GemId = PawnShopManager.getLv1GemId(itemId);
			int needLv1Num = GemItemManager.calcLv1GemNum(itemId);
			
			return needLv1Num * getBuyItemPrice(lv1GemId);
		}
		
		// A base item uses its stored price when positive, otherwise the configured standardprice.
		SStorePriceUnit bigItemConf = PawnShopManager.getStorePriceUnit(itemId);
		if(null == bigItemConf){
			xbean.PawnShopItem itemBean = itemBeans.getAllitems().get(itemId);
			if(null != itemBean && itemBean.getPrice() > 0){
				return itemBean.getPrice();
			}
			return PawnShopManager.getItemStoreConf(itemId).standardprice;
		}
		
		int smallItemId = bigItemConf.lowitemid;
		int smaillItemNum = bigItemConf.proportion;
		
		return smaillItemNum * getBuyItemPrice(smallItemId);
	}
	
	/**
	 * For a base item, returns the price saved at the hour DAILY_STANDARD_PRICE_TIME names. It
	 * falls back to standardprice when there is no entry or the saved value is not positive.
	 */
	public int getBuyItemOldPrice(int itemId){
		Integer gemLevel = GemItemManager.getGemLevel(itemId);
		if(null != gemLevel && 1 != gemLevel){
			int lv1GemId = PawnShopManager.getLv1GemId(itemId);
			int needLv1Num = GemItemManager.calcLv1GemNum(itemId);
			return needLv1Num * getBuyItemPrice(lv1GemId);
		}
		SStorePriceUnit bigItemConf = PawnShopManager.getStorePriceUnit(itemId);
		if(null == bigItemConf){
			xbean.PawnShopItem itemBean = itemBeans.getAllitems().get(itemId);
			if(null == itemBean){
				return PawnShopManager.getItemStoreConf(itemId).standardprice;
			}
			Integer oldprice = itemBean.getOldpricemap().get(EnumerManager.getIntegerValue("DAILY_STANDARD_PRICE_TIME"));
			if(oldprice != null && oldprice > 0){
				return oldprice;
			}else{
				return PawnShopManager.getItemStoreConf(itemId).standardprice;
			}
		}
		int smallItemId = bigItemConf.lowitemid;
		int smaillItemNum = bigItemConf.proportion;
		
		return smaillItemNum * getBuyItemPrice(smallItemId);
	}
	
	/**
	 * Example: a buy price of 450 with a rate of 0.2 gives 450*0.8 = 360.
	 */
	public int getSellItemPrice(int itemId){
		int buyPrice = getBuyItemPrice(itemId);
		double rate = EnumerManager.getDoubleValue("ITEM_SALE_VALUE");
		return Conv.toInt(buyPrice * (1-rate));
	}
	
	/**
	 * Lists one goods type for a role, hiding items above the role's level and sorting the rest
	 * for display.
	 */
	public SGetPawnShopItems toProtocolByType(long roleId, int itemType){
		SGetPawnShopItems send = new SGetPawnShopItems();
		send.itemtype = Conv.toByte(itemType);
		
		// Read-only role data, since a listing only reads the per-role bought counts.
		RolePawnShop rolePawnShop = RolePawnShop.getRolePawnShop(roleId, true);
		for(Map.Entry<Integer, SItemStore> entry : PawnShopManager.getItemsByType(itemType).entrySet()){
			if(!checkRoleLv(roleId, entry.getValue()))
				continue;
			
			int itemId = entry.getKey();
			SItemStore config = entry.getValue();
			PawnShopItem itemInfo = new PawnShopItem();
			itemInfo.itemid = itemId;
			itemInfo.moneytype = Conv.toByte(config.moneytype);
			itemInfo.price = getBuyItemPrice(itemId);
			itemInfo.oldprice = getBuyItemOldPrice(itemId);
			itemInfo.maxlimitnum = config.Limitnum;
			
			itemInfo.buynum = rolePawnShop.getHasBuyNum(itemId);
			
			send.itemlist.add(itemInfo);
		}
		
		Collections.sort(send.itemlist, new PawnShopItemComparator());
		
		return send;
	}
	
	/**
	 * A displaylevel of zero or less shows the item to every role.
	 */
	private boolean checkRoleLv(long roleId, SItemStore storeConf) {
		if(null == storeConf) {
			return false;
		}
		if (storeConf.displaylevel <= 0) {
			return true;
		}
		return PropRole.getPropRole(roleId, true).getLevel() >= storeConf.displaylevel;
	}

	/**
	 * Orders by sortnum, then config id, then PawnShopManager's sort index for the item.
	 */
	class PawnShopItemComparator implements Comparator<PawnShopItem>{

		@Override
		public int compare(PawnShopItem o1, PawnShopItem o2) {
			SItemStore item1Cfg = PawnShopManager.getItemStoreConf(o1.itemid);
			SItemStore item2Cfg = PawnShopManager.getItemStoreConf(o2.itemid);
			if(item1Cfg.sortnum == item2Cfg.sortnum){
				if(item1Cfg.id == item2Cfg.id){
					Integer index1 = PawnShopManager.getItemSortIndex(o1.itemid);
					Integer index2 = PawnShopManager.getItemSortIndex(o2.itemid);
					return index1-index2;
				}
				return item1Cfg.id - item2Cfg.id;
			}
			return item1Cfg.sortnum - item2Cfg.sortnum;
		}
		
	}
	
	/**
	 * Removes all per-item state, so prices fall back to standardprice until trading resumes; the
	 * refresh time is left as is.
	 */
	public void gmClearHistoryCount(){
		itemBeans.getAllitems().clear();
	}
	
	/**
	 * Appends each buy and sell pair through the 24-entry cap, then reprices the item at once
	 * instead of waiting for the hourly refresh.
	 */
	public void gmUpdatePawnShop(int itemId, List<Integer> buyCounts, List<Integer> sellCounts){
		SItemStore itemCfg = PawnShopManager.getItemStoreConf(itemId);
		
		xbean.PawnShopItem itemBean = itemBeans.getAllitems().get(itemId);
		if(null == itemBean){
			itemBean = Pod.newPawnShopItem();
			itemBean.setPrice(itemCfg.standardprice);
			itemBeans.getAllitems().put(itemId, itemBean);
		}
		
		for(int i=0; i<buyCounts.size(); i++){
			insertLastHourCount(itemBean.getLast24hourbuy(), buyCounts.get(i));
			insertLastHourCount(itemBean.getLast24hoursell(), sellCounts.get(i));
		}
		
		updateItemPrice(itemId, itemBean, -1, -1);
	}
	
}
