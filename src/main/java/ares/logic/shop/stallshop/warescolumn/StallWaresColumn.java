/*
 * Manages the single stall-shop record stored under key 1 of Stallshopwares. That record holds the
 * pet and item wares maps, the recent-price history for each sale type, the per-item lock states
 * and the id counter used for new ware keys. A column comes from getStallWaresColumn, either
 * read-only (select) or writable (get, inserting a new record when none exists). Each ware key
 * carries the ware type in its top byte and a running counter below it, and getWares uses that
 * type to wrap the stored bean as PetWares or ItemWares. Grounding, taking off sale, buying,
 * cancelling bids and following wares first check input and config, then hand the record change to
 * the Wares object, then update role lists, caches, panels and logs.
 */
package ares.logic.shop.stallshop.warescolumn;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.SSaleType;
import ares.logic.msg.Message;
import ares.logic.shop.stallshop.SCancelJingjia;
import ares.logic.shop.stallshop.SGroundingWares;
import ares.logic.shop.stallshop.SResStallShop;
import ares.logic.shop.stallshop.SShowWaresDetail;
import ares.logic.shop.stallshop.StallShopManager;
import ares.logic.shop.stallshop.StallWares;
import ares.logic.shop.stallshop.auditing.Auditing;
import ares.logic.shop.stallshop.cache.CacheWaresManager;
import ares.logic.shop.stallshop.condition.ConditionManager;
import ares.logic.shop.stallshop.procedure.PSendAttentWaresProc;
import ares.logic.shop.stallshop.rolestallwares.RoleStallWares;
import ares.logic.shop.stallshop.wares.ItemWares;
import ares.logic.shop.stallshop.wares.PetWares;
import ares.logic.shop.stallshop.wares.Wares;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

import xbean.ItemWaresInfo;
import xbean.PetWaresInfo;
import xbean.Pod;
import xbean.StallWaresInfo;
import xbean.WaresLockInfo;
import xbean.WaresPriceInfo;

import xdb.Bean;
import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Stallshopwares;

public class StallWaresColumn {
	/**
	 * 摆摊-商品锁定
	 */
	public static final int WARES_LOCK=1;
	/**
	 * 摆摊-商品解锁
	 */
	public static final int WARES_UNLOCK=0;
	public static Logger logger=Logger.getLogger(StallWaresColumn.class);
	
	/**
	 * The record for key 1. In read-only mode it may be a fresh data bean that was never inserted
	 * into the table, so changes made to it stay out of the table.
	 */
	private StallWaresInfo stallWares;
	/**
	 * Fixed at construction. It selects between select and get, makes incNextId return 0 without
	 * advancing, and makes groundingWares, fromSale and the two attention methods return false at
	 * once.
	 */
	private boolean readyOnly;
	
	private StallWaresColumn(StallWaresInfo stallWares,boolean readyOnly) {
		super();
		this.stallWares = stallWares;
		this.readyOnly=readyOnly;
	}

	
	/**
	 * When the record is missing, only the writable path inserts a new one. The read-only path
	 * returns an empty data bean for that call alone.
	 */
	public static StallWaresColumn getStallWaresColumn(boolean readyOnly){
		StallWaresInfo stallWares=null;
		if (readyOnly){
			stallWares=Stallshopwares.select(1);
		}else{
			stallWares=Stallshopwares.get(1);
		}
		
		if (stallWares==null){
			if (readyOnly){
				stallWares=Pod.newStallWaresInfoData();
			}else{
				stallWares=Pod.newStallWaresInfo();
				Stallshopwares.insert(1, stallWares);
			}
			
		}
		return new StallWaresColumn(stallWares,readyOnly);
	} 

	/**
	 * The type byte picks the map: 2 means pet, 1 means item, and any other value throws. The
	 * looked-up bean is null when the key is absent, and callers here check wares.isExist() before
	 * using the wrapper.
	 */
	public Wares getWares(long waresKey) {
		Wares wares = null;
		byte type = calWaresType(waresKey);
		if (type == 2) {
			PetWaresInfo petWaresInfo = getPetWaresMap().get(waresKey);
			wares = new PetWares(petWaresInfo, waresKey);
		} else if (type == 1) {
			ItemWaresInfo bagWaresInfo = getItemWaresMap().get(waresKey);
			wares = new ItemWares(bagWaresInfo, waresKey);
		}else{
			throw new RuntimeException("摆摊表里不存在对应的类型信息！ type :"+type+" ,wareskey :" + waresKey);
		}
		return wares;
	}
	
	/**
	 * @param waresKey
	 * @param bean  PetWaresInfo ||package[pet,item]...Info
	 * @return
	 */
	public Wares getWares(long waresKey ,Bean bean) {
		// A null bean returns null rather than throwing. The bean is cast according to the key's
		// type byte, so a bean of the other class throws ClassCastException.
		Wares wares = null;
		if(bean == null){
			return null;
		}
		byte type = calWaresType(waresKey);
		if (type == 2) {
			wares = new PetWares((PetWaresInfo) bean, waresKey);
		} else if (type == 1) {
			wares = new ItemWares((ItemWaresInfo) bean, waresKey);
		}else{
			throw new RuntimeException("摆摊表里不存在对应的类型信息！ type"+type+" ,wareskey :" + waresKey);
		}
		return wares;
	}

	public Map<Long,PetWaresInfo> getPetWaresMap(){
		return stallWares.getPetwaresmap();
	}
	
	public Map<Long,ItemWaresInfo> getItemWaresMap(){
		return stallWares.getItemwaresmap();
	}
	
	/**
	 * The counter is stored before it is returned, so each writable call uses up one id. If the
	 * counter is already at Long.MAX_VALUE, adding one wraps to a negative value and the method
	 * throws.
	 */
	private long incNextId(){
		if(readyOnly){
			return 0;
		}
		long id=stallWares.getNextid()+1;
		if(id<0){
			throw new RuntimeException("");
		}
		stallWares.setNextid(id);
		return id;
	}
	
	/**
	 * Shifting right by 56 leaves only the top byte of the key. For example, the key (2L<<56)|5
	 * gives type 2, a pet.
	 */
	public static byte calWaresType(long waresKey) {
		byte type = Conv.toByte(waresKey >> 56);
		return type;
	}
	
	/**
	 * Returns the average of the recent-price window. A history that was just seeded averages
	 * exactly to the sale type's initPrice.
	 */
	public int getWaresPrice(SSaleType saleType){
		WaresPriceInfo waresPriceInfo=getWaresPriceInfo(saleType);
		List<Integer> prices=waresPriceInfo.getPrices();
		
		return averagePrice(prices);
	}

	/**
	 * The sum is kept in a float and then divided and converted by Conv.toInt; for example, [100,
	 * 110, 120] gives 110. An empty list gives 0.
	 */
	private int averagePrice(List<Integer> prices) {
		if ( CommonUtil.isEmpty(prices) )return 0;
		
		float sum=0.f;
		for ( int price : prices ){
			sum+=price;
		}
		
		return Conv.toInt(sum/prices.size());
	}

	
	/**
	 * 如果没有waresPriceInfo就初始化一个
	 * @param saleType
	 * @return
	 */
	public WaresPriceInfo getWaresPriceInfo(SSaleType saleType){
		// The map is keyed by saleType.getId(). A missing entry is seeded with TRADE_INITPRICE_NUM
		// copies of initPrice. Only the writable path stores the new entry, so a read-only column
		// seeds a new one on every call.
		WaresPriceInfo waresPriceInfo=stallWares.getWaresprices().get(saleType.getId());
		if ( null==waresPriceInfo ){
			if (readyOnly) {
				waresPriceInfo = Pod.newWaresPriceInfoData();
			} else {
				waresPriceInfo = Pod.newWaresPriceInfo();
				stallWares.getWaresprices().put(saleType.getId(), waresPriceInfo);
			}
			int TRADE_INITPRICE_NUM=EnumerManager.getIntegerValue("TRADE_INITPRICE_NUM");
			for(int i=0;i<TRADE_INITPRICE_NUM;i++){
				waresPriceInfo.getPrices().add(saleType.initPrice);
			}
		}
		return waresPriceInfo;
	}
	
	/**
	 * Once the entry is removed, the next getWaresPriceInfo for that key seeds a fresh history.
	 */
	public void removeWaresPriceInfo(int itemId){
		stallWares.getWaresprices().remove(itemId);
	}
	
	public void setWaresPriceInfo(int price,SSaleType saleType) {
		
		// Only sale types with isLimitPrice above zero record their sale prices.
		if (saleType.isLimitPrice <= 0) {
			return;
		}

		WaresPriceInfo waresPriceInfo = getWaresPriceInfo(saleType);
		int TRADE_RECENT_SELLPRICE_NUM = EnumerManager.getIntegerValue("TRADE_RECENT_SELLPRICE_NUM");
		// The oldest price is dropped before the new one is appended, so with a window of 5 and
		// five entries the list stays at five.
		if ( waresPriceInfo.getPrices().size() >= TRADE_RECENT_SELLPRICE_NUM ) {
			waresPriceInfo.getPrices().remove(0);
		}
		waresPriceInfo.getPrices().add(price);
	}

	
	private long calWaresID(byte itemtype) {
		// The type is placed in the top byte and the counter is ORed into the low bits. For
		// example, itemtype 1 with nextid 41 advances the counter to 42 and gives (1L<<56)|42.
		long waresKey = (1l * itemtype << 56) | incNextId();
		return waresKey;
	}
	
	
	
	/**
	 * The checks are ordered so that input and price limits are tested first. Then come the key,
	 * the role list and the tax. Only after those are the item, the config and the limit price
	 * checked, and finally the Wares object stores the listing.
	 */
	public boolean groundingWares(int itemkey,byte itemtype,long sellerId,int price,int itemnum,long curTime,byte confirm) throws MarshalException{
		if (readyOnly){
			return false;
		}
		if(price<=0 || itemnum<=0){
			return false;
		}
		if (price>EnumerManager.getIntegerValue("TRANSACTION_SELL_MAX")){
			Message.sendMsgNotify(sellerId, 161633, null);
			return false;
		}
		// The key, and with it the advanced counter, is produced before the checks that follow.
		long wareskey = calWaresID(itemtype);
		RoleStallWares roleStallWares=RoleStallWares.getRoleStallWares(sellerId,false);
		if(roleStallWares.getStallWaresList().contains(wareskey)){
			return false;
		}
		int maxStallWaresNum=EnumerManager.getIntegerValue("PUTAWAY_NUMBER");
		if(roleStallWares.getStallWaresList().size()>=maxStallWaresNum){
			Message.sendMsgNotify(sellerId, 161167, null);
			return false;
		}
		// The key is recorded in the seller's list and the tax is charged before the item id, the
		// config and the price checks run.
		roleStallWares.addSatllWares(wareskey);
		int tax=StallShopManager.calTransactionTax(price);
		PropRole sellProp=PropRole.getPropRole(sellerId,false);
		// The amount returned by delStone is compared with the tax, and any other amount is
		// treated as not enough silver.
		if(tax != sellProp.delStone(tax, ItemFromEnum.STALLSHOP_GROUNDING_TAX)){
			logger.error("上架商品银票不足！ roleid：" + sellerId);
			return false;
		}
		Wares wares = getWares(wareskey);
		// A non-positive item id, as resolved from the seller's item key, rejects the listing.
		int itemid=wares.getItemId(itemkey, sellerId);
		if(itemid<=0){
			return false;
		}
		SSaleType saleType=StallShopManager.getSSaleTypeFromConfig(itemid);
		if(saleType==null){
			logger.error("上架时SSaleType表没有对应物品！ sellerId ："+sellerId+" ,itemid ："+itemid);
			return false;
		}
		if(!checkGroundWaresPrice(saleType,sellerId,price,itemnum)){
			return false;
		}
		
		// A newly generated key must not already have a stored bean. Finding one aborts with an
		// exception instead of overwriting it.
		if(wares.isExist()){
			throw new RuntimeException("摆摊商品表中存在此商品！wareskey："+wareskey+" , warestype: "+calWaresType(wareskey));
		}
		if(!wares.groundingWares(itemkey, itemtype, sellerId, price, itemnum, curTime,saleType)){
			return false;
		}
		// This confirms that wares.groundingWares actually stored a bean under the new key.
		if(!wares.isExist()){
			return false;
		}
		
		SGroundingWares snd = new SGroundingWares();
		snd.result = 1;
		// opentips becomes 0 when checkIsNotPrompt accepts the role's tipsNoTime at curTime, and 1
		// otherwise.
		boolean isNoPrompt = StallShopManager.checkIsNotPrompt(roleStallWares.getTipsNoTime(), curTime);
		snd.opentips = isNoPrompt?(byte)0:(byte)1;
		CommonUtil.sendProtocol(sellerId,snd);
		
		//非快速交易商品才添加到公共缓存表
		if(0==saleType.getFastSell()){
			// 添加到商品缓存表
			wares.addCacheWaresToPub(StallShopManager.calStallType(saleType.getType()));
		}
		// Every listing goes into the all-wares cache, but only wares that are not fast-sell
		// (getFastSell() == 0) also enter the public cache above.
		wares.addCacheWaresToAll(StallShopManager.calStallType(saleType.getType()));
		// Panel type 3 is used, the same value sendStallWaresProtocol handles as the seller's own
		// sale list.
		StallShopManager.freshPanel(wares.getSellerId(), 0,Conv.toByte(3));
		
		logger.info(new StringBuffer().append("上架商品-")
				.append("SellerID : "+sellerId)
				.append(" ,WaresKey : "+wareskey)
				.append(" ,WaresType : "+calWaresType(wareskey))
				.append(" ,ItemKey : "+itemkey)
				.append(" ,ItemID : "+wares.getItemId())
				.append(" ,ItemNum : "+itemnum)
				.append(" ,Price : "+price)
				.append(" ,EnterTime : "+curTime)
				.append(" ,BeanInfo : " + wares.getXdbBean().toString())
				);
		
		return true;
		
	}
	
	/**
	 * Only isLimitPrice == 1 is checked, and the unit price uses integer division. For example,
	 * price 1000 for 3 items is checked as 333. groundingWares has already made sure itemnum is
	 * positive.
	 */
	private boolean checkGroundWaresPrice(SSaleType saleType, long sellerId, int price, int itemnum) {
		if ( saleType.isLimitPrice == 1 ){
			if ( !checkLimitWaresPrice(sellerId, price/itemnum,saleType) ){
				return false;
			}
		}
		
		return true;
		
	}
	
	/**
	 * The order is existence, config, then whether removal is allowed at curTime (a bidding ware
	 * gets notice 161226), then ownership. After that the goods go back to the seller, the record
	 * is removed, and role lists, caches, panel and logs are updated.
	 */
	public boolean fromSale(long wareskey,long sellerId,long curTime) {
		if (readyOnly){
			return false;
		}
		Wares wares = getWares(wareskey);
		if(!wares.isExist()){
			return false;
		}
		SSaleType saleType=StallShopManager.getSSaleTypeFromConfig(wares.getItemId());
		if(saleType==null){
			logger.error("下架时SSaleType表没有对应物品！ sellerId ："+sellerId+" ,itemid ："+wares.getItemId());
			return false;
		}
		if(!wares.checkCanFromSale(curTime)){
			//商品处于竞价状态不允许下架
			Message.sendMsgNotify(sellerId, 161226, null);
			return false;
		}
		if(sellerId!=wares.getSellerId()){
			return false;
		}
		//商品退还给卖家
		if(!wares.addWaresToPlayer(sellerId, false)){
			// The goods are returned to the seller before the record is removed. A false from
			// either step stops everything that follows.
			return false;
		}
		if(!wares.removeWares()){
			return false;
		}
		RoleStallWares.getRoleStallWares(sellerId, false).removeStallWares(wareskey);
		// Followers and buyers of the ware are told by mail, using the last buy price.
		StallShopManager.sendMailAttentSellOrFromSale(wares.getAttentPlayers(), wares.getItemName(wares.getItemId()), wares.getBuyWaresPrice(), wares.getBuyers());
		
		
		//物品已经下架，移除(K,V)的对应关系
		CacheWaresManager.getInstance().removeCacheWaresFromAll(StallShopManager.calStallType(saleType.getType()),wares.getItemId(), wareskey);
		// Both caches are cleared using the same stall type, item id and key that grounding used
		// to add them.
		CacheWaresManager.getInstance().removeCacheWaresFromPub(StallShopManager.calStallType(saleType.getType()),wares.getItemId(),wareskey);
		
		StallShopManager.freshPanel(wares.getSellerId(), 0,Conv.toByte(3));
		
		LogDataType.CUSTOMIZE_STALLSHOP_FROMSALE.logWhileCommit(0L, wareskey, curTime, wares.getItemId(), wares.getUniqueid(), wares.getSellerId(), wares.getGodEquipWaresSkill(), wares.getPetTalentSkillNames(),wares.getPetLearnSkillNames());
		logger.info(new StringBuffer().append("下架商品-")
				.append("SellerID : "+sellerId)
				.append(" ,WaresKey : "+wareskey)
				.append(" ,WaresType : "+calWaresType(wareskey))
				.append(" ,ItemID : "+wares.getItemId())
				.append(" ,ItemNum : "+wares.getItemNum())
				.append(" ,Price : "+wares.getBuyWaresPrice())
				.append(" ,EnterTime : "+wares.getEnterTime())
				.append(" ,BuyTime : "+wares.getBuyTime())
				.append(" ,FromSaleTime : "+curTime)
				.append(" ,BeanInfo : " + wares.getXdbBean().toString())
				);
		return true;
	}

	public boolean buyWares(long wareskey,int itemid,int itemNum,long roleid,byte stalltype) throws MarshalException {
		//商品是否被锁定
		if(checkWaresIsLock(itemid)){
			Message.sendMsgNotify(roleid, 161481, null);
			return false;
		}
		Wares wares = getWares(wareskey);
		if(!wares.isExist()){
			List<String> param = new ArrayList<String>();
			param.add(wares.getItemName(itemid));
			Message.sendMsgNotify(roleid, 161164, param);
			
			//刷新面板
			if(stalltype == 2){
				StallShopManager.freshPanel(roleid, itemid,Conv.toByte(2));
			}else if(stalltype == 1){
				StallShopManager.freshPanel(roleid, itemid,Conv.toByte(1));
			}
			// A ware that has vanished counts as handled. The buyer gets notice 161164 with the
			// item name, the panel refreshes for stall types 2 and 1, and the method returns true.
			return true;
		}
		long curTime = WorldTime.getInstance().getTimeInMillis();
		SSaleType saleType=StallShopManager.getSSaleTypeFromConfig(wares.getItemId());
		if(saleType==null){
			logger.error("buytime wares is no exist！ roleid : "+roleid+" ,itemid : "+wares.getItemId());
			return false;
		}
		//错误检查
		if(!ConditionManager.checkCondition(roleid, true, ConditionManager.BUY)){
			return false;
		}
		
		
		Auditing.getAuditing(false);
		// Putting the ids in a set removes the duplicate when buyer and seller are the same role,
		// and both roles are then locked in one Lockeys call.
		Set<Long> roldIds = new HashSet<Long>();
		roldIds.add(roleid);
		roldIds.add(wares.getSellerId());
		
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, roldIds));
		if(wares.checkGridIsFull(roleid)){
			//玩家背包已满，无法购买
			Message.psendMsgNotifyWhileRollback(roleid, 145530, null);
			return false;
		}

		// 快速交易逻辑
		if (1 == saleType.getFastSell()) {
			if (itemNum <= 0) {
				return false;
			}
			if (!(wares instanceof ItemWares)) {
				return false;
			}

			ItemWares itemWare = ItemWares.class.cast(wares);
			if (!itemWare.fastBuyWares(roleid, curTime, saleType, itemNum)) {
				return false;
			}
		// 普通交易逻辑
		} else {
			if (!wares.buyWares(roleid, curTime,saleType)) {
				return false;
			}
		}
		
		// Follower notification is queued with pexecuteWhileCommit, and only for sale types with
		// allownotice == 1 when bought from stall type 6.
		if (saleType.allownotice == 1 && stalltype == 6) {
			Procedure.pexecuteWhileCommit(new PSendAttentWaresProc(roleid, Conv.toByte(6)));
		}
		
		return true;
	}

	/**
	 * 只处理stalltype为3（我的出售）的情况
	 * @param itemid
	 * @param stallwarestype
	 * @param stalltype
	 * @param curTime
	 * @param roleId
	 */
	public void sendStallWaresProtocol(int itemid,byte stallwarestype,byte stalltype,long curTime,long roleId){
		
		// The response is built for any stall type, but it is filled and sent only for type 3.
		// That path reads the role's list read-only and logs and skips any key that has no stored
		// ware.
		SResStallShop snd = StallShopManager.createResStallShop(itemid,stalltype);
		if (stalltype==3){
			RoleStallWares roleStallWares = RoleStallWares.getRoleStallWares(roleId,true);
			for (long l : roleStallWares.getStallWaresList()) {
				long stallwareskey = l;
				Wares wares = getWares(stallwareskey);
				if (!wares.isExist()) {
					logger.error("MYSELL摆摊商品表没有商品！ sellerId ："
							+ roleId
							+ " ,wareskey ："
							+ stallwareskey
							+ " ,warestype : " + calWaresType(stallwareskey));
					continue;
				}
				StallWares sw = wares.getStallWares(curTime, roleId);
				snd.wareslist.add(sw);
			}
			CommonUtil.sendProtocol(roleId, snd);
			return;
		}
		
		
	}
	
	public SShowWaresDetail getShowWaresDetail(long wareskey,long roleId) {
		Wares wares = getWares(wareskey);
		if (!wares.isExist()) {
			// 当前商品没有
			Message.sendMsgNotify(roleId, 161265, null);
			return null;
		}
		// The empty Octets is replaced at once by the ware's own item octets.
		Octets detailTip=new Octets();
		detailTip=wares.getItemOctets();
		
		SShowWaresDetail snd =new SShowWaresDetail();
		snd.detail=detailTip;
		// itemtype comes from the key's top byte: 1 for item, 2 for pet.
		snd.itemtype=calWaresType(wareskey);
		snd.itemid=wares.getItemId();
		return snd;
	}

	public boolean cancelJingjia(long wareskey,int itemid,long roleid){
		Wares wares = getWares(wareskey);
		// As in buyWares, a ware that has vanished gives notice 161164, refreshes panel type 2 and
		// returns true.
		if(!wares.isExist()){
			List<String> param = new ArrayList<String>();
			param.add(wares.getItemName(itemid));
			Message.sendMsgNotify(roleid, 161164, param);
			StallShopManager.freshPanel(roleid, itemid,Conv.toByte(2));
			return true;
		}
		if (!wares.cancelJingjia(roleid)){
			return false;
		}
		
		Message.sendMsgNotify(roleid, 161354, null);
		
		logger.info(new StringBuffer().append("取消竞价-")
				.append("SellerID : "+wares.getSellerId())
				.append(" ,cancelroleid : "+roleid)
				.append(" ,WaresKey : "+wareskey)
				.append(" ,WaresType : "+calWaresType(wareskey))
				.append(" ,ItemID : "+wares.getItemId())
				.append(" ,ItemNum : "+wares.getItemNum())
				.append(" ,Price : "+wares.getBuyWaresPrice())
				.append(" ,EnterTime : "+wares.getEnterTime())
				.append(" ,BuyTime : "+wares.getBuyTime())
				.append(" ,BeanInfo : " + wares.getXdbBean().toString())
				);
		SCancelJingjia snd =new SCancelJingjia();
		snd.result=1;
		// The key is sent to the client as a decimal string.
		snd.wareskey=""+wareskey;
		CommonUtil.sendProtocol(roleid, snd);
		return true;
	}

	public void getStallWaresAD(long wareskey,long roleId) {
		Wares wares = getWares(wareskey);
		if (!wares.isExist()) {
			Message.sendMsgNotify(roleId, 161025, null);
			return ;
		}
		byte stallDurationType=0;
		// The duration type sent to getRefreshWares is 1 while isSellDurning() holds and 2
		// otherwise.
		if(wares.isSellDurning()){
			stallDurationType=1;
		}else{
			stallDurationType=2;
		}
		int itemid = wares.getItemId();
		StallShopManager.getRefreshWares(roleId, itemid, stallDurationType, wareskey);
		
	}

	/**
	 * Lock states are keyed by item id, not by ware key.
	 */
	public Map<Integer, WaresLockInfo> getWaresLocks() {
		return stallWares.getWareslocks();
	}
	public WaresLockInfo getWaresLockInfo(int itemid){
		return getWaresLocks().get(itemid);
	}
	/**
	 * 此物品是否被锁定
	 * @param itemid
	 * @return
	 */
	public boolean checkWaresIsLock(int itemid){
		// Only a status equal to WARES_LOCK (1) counts as locked. A missing entry or any other
		// status means unlocked.
		WaresLockInfo waresLockInfo = getWaresLockInfo(itemid);
		if(null == waresLockInfo){
			return false;
		}
		int status = waresLockInfo.getWareslockstatus();
		if (status == WARES_LOCK) {
			return true;
		}
		return false;
	}

	/**
	 * The upper bound is the recent average raised by TRADE_SELLPRICE_MAX_PER percent, and the
	 * lower bound is TRADE_SELLPRICE_MIN_PER percent of initPrice. For example, average 200 with
	 * 50% gives 300, and initPrice 100 with 80% gives 80, so a unit price of 250 passes.
	 */
	public boolean checkLimitWaresPrice(long roleid,int price,SSaleType saleType){
		//最大均价比较（综合摆摊最大值）
		int priceMax=Conv.toInt(getWaresPrice(saleType)*(1+EnumerManager.getFloatValue("TRADE_SELLPRICE_MAX_PER")/100.f));
		if(price>priceMax){
			logger.error("上架限价商品时，平均价格高于最大价格！roleid："+roleid+",price:"+price+",itemid : "+saleType.id+",priceMax:"+priceMax);
			return false;
		}
		//最小均价比较（原始摆摊定价）
		int priceMin=Conv.toInt(saleType.initPrice*EnumerManager.getFloatValue("TRADE_SELLPRICE_MIN_PER")/100.f);
		if(price<priceMin){
			logger.error("上架限价商品时，平均价格小于最小价格！roleid："+roleid+",price:"+price+",itemid : "+saleType.id+",priceMin:"+priceMin);
			return false;
		}
		return true;
	}
	/**
	 * 关注摆摊商品
	 * 
	 * @param roleid
	 * @param wareskey
	 * @param itemid
	 * @param client
	 * @return
	 */
	public boolean attentWares(long roleid, long wareskey, int itemid, boolean client) {
		// The role's attention list is updated before the ware's follower list. A false from
		// either side returns false.
		if (readyOnly) {
			return false;
		}

		Wares wares = getWares(wareskey);
		if (!wares.isExist()) {
			Message.psendMsgNotifyWhileRollback(roleid, 161823, null);
			return false;
		}

		RoleStallWares roleStallWares = RoleStallWares.getRoleStallWares(roleid, false);
		if (!roleStallWares.addAttentWares(wareskey, itemid, client)) {
			return false;
		}

		// 摆摊商品添加关注玩家
		long now = WorldTime.getInstance().getTimeInMillis();
		if (!wares.attentWares(roleid, wareskey, now)) {
			return false;
		}
		return true;
	}

	public boolean cancelAttentWares(long roleid, long wareskey, int itemid) {
		if (readyOnly) {
			return false;
		}

		// This runs in the reverse order of attentWares: the ware's follower list first, then the
		// role's list. The result of the role-side removal is not checked.
		Wares wares = getWares(wareskey);
		if (!wares.isExist()) {
			Message.psendMsgNotifyWhileRollback(roleid, 161823, null);
			return false;
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		// 摆摊商品移除关注玩家
		if (!wares.cancelAttentWares(roleid, wareskey, now)) {
			return false;
		}

		RoleStallWares roleStallWares = RoleStallWares.getRoleStallWares(roleid, false);
		roleStallWares.removeAttentWares(wareskey, itemid);
		return true;
	}
}
