/*
 * Serialises stall-shop requests per role onto a small worker pool and runs each through a
 * handler. addProtocol keeps at most one pending Protocol per role in a shared concurrent map and
 * queues the role id on BlockingThreadPool only when nothing was already pending. Start's callback
 * takes that protocol out of the map and dispatches on its concrete type. Handlers that change
 * stall data parse and check input first, then run the change inside an xdb Procedure and block
 * until it finishes. Read-only handlers query StallWaresColumn directly on the worker thread.
 */
package ares.logic.shop.stallshop;

import ares.log.Logger;
import ares.logic.BlockingThreadPool;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.faction.eventact.FactionEventAct;
import ares.logic.activity.faction.eventact.FactionEventActManager;
import ares.logic.item.SSaleType;
import ares.logic.main.Forbid;
import ares.logic.msg.Message;
import ares.logic.shop.stallshop.condition.ConditionManager;
import ares.logic.shop.stallshop.procedure.PAttentWaresProc;
import ares.logic.shop.stallshop.procedure.PCancelAttentWaresProc;
import ares.logic.shop.stallshop.warescolumn.StallWaresColumn;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

import xbean.AUUserInfo;

import xdb.Procedure;

import xio.Protocol;

import xtable.Auuserinfo;
import xtable.Properties;

/**
 * 摆摊处理线程池
 * 
 */
public class StallShopThread {


	/**
	 * Number of worker threads Start asks BlockingThreadPool to create for the "StallShopThread"
	 * pool.
	 */
	private static final int THREAD_NUM = 2;
	/**
	 * Latest unprocessed protocol per role id, shared by addProtocol and the worker callback. A
	 * second request from the same role before the worker runs replaces the first, so only the
	 * newest one is handled.
	 */
	private static final Map<Long, Protocol> protocols = new ConcurrentHashMap<Long, Protocol>();
	
	/**
	 * 处理购买
	 * 
	 * @param wareskey
	 * @param roleid
	 * @param itemid
	 */
	private static void handleBuyWares(String wareskey, long roleid,
			final int itemid, final int itemNum, final byte stalltype) {
		
		// Keys arrive as strings. A non-numeric key is logged and dropped; zero or negative keys
		// are dropped without logging.
		long waresKey = 0;
		try {
			waresKey = Long.parseLong(wareskey);
		} catch (Exception e) {
			StallShopManager.logger.error("BuyWares wareskey is error! roleid:"
					+ roleid + ",wareskey:" + wareskey);
			return;
		}
		if (waresKey <= 0) {
			return;
		}
		
		// Roles below the configured SELL_USETIME level get notice 161236, carrying the required
		// level, and nothing is bought.
		int roleLevel = Properties.selectLevel(roleid);
		int limitLevel = EnumerManager.getIntegerValue("SELL_USETIME");
		if (roleLevel < limitLevel) {
			Message.sendMsgNotify(roleid, 161236, Message.getStringList(limitLevel));
			return;
		}

		final long stallwareskey = waresKey;
		// The purchase runs inside a Procedure so the forbid check and buyWares execute together
		// in one submitted unit.
		Procedure proc = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				
				int userId = Properties.selectUserid(roleid);
				AUUserInfo uInfo =  Auuserinfo.select(userId);
				
				// Trading bans are looked up by account id together with the account's recorded
				// login IP and MAC. A banned role returns false before buyWares is reached.
				if(Forbid.getForbid(userId,uInfo.getLoginip(),uInfo.getMac(),true).tradeIsForbid(roleid, true)){
					return false;
				}
				
				StallWaresColumn stallCol = StallWaresColumn
						.getStallWaresColumn(false);
				boolean result = stallCol.buyWares(stallwareskey, itemid,
						itemNum, roleid, stalltype);
				return result;
			}
		};

		// get() blocks this worker thread until the procedure completes, so a pool thread handles
		// one request at a time. Interrupts and execution failures are only printed.
		try {
			proc.submit().get();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 处理取消竞价
	 * 
	 * @param wareskey
	 * @param roleid
	 * @param itemid
	 */
	private static void handleCancelJiangjia(String wareskey, long roleid,
			final int itemid) {
		long waresKey = 0;
		try {
			waresKey = Long.parseLong(wareskey);
		} catch (Exception e) {
			StallShopManager.logger
					.error("CCancelJingjia wareskey is error! roleid:" + roleid
							+ ",wareskey:" + wareskey);
			return;
		}
		if (waresKey <= 0) {
			return;
		}

		final long stallwareskey = waresKey;
		// Cancelling a bid skips the level and ban checks used for buying and only calls
		// cancelJingjia inside a procedure.
		Procedure proc = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				StallWaresColumn stallCol = StallWaresColumn
						.getStallWaresColumn(false);
				boolean result = stallCol.cancelJingjia(stallwareskey, itemid,
						roleid);
				return result;
			}
		};

		try {
			proc.submit().get();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 从商店下架
	 * 
	 * @param wareskey
	 * @param roleid
	 */
	private static void handleFromSale(String wareskey, long roleid) {
		
		// The faction-event check runs before the key is parsed, so a blocked role gets notice
		// 163500 even if the key is malformed.
		if(!checkFactionEventAct(roleid)){
			Message.sendMsgNotify(roleid, 163500, null);
			return;
		}
		
		long waresKey = 0;
		try {
			waresKey = Long.parseLong(wareskey);
		} catch (Exception e) {
			StallShopManager.logger
					.error("CFromSale wareskey is error! roleid:" + roleid
							+ ",wareskey:" + wareskey);
			return;
		}
		if (waresKey <= 0) {
			return;
		}
		
		int roleLevel = Properties.selectLevel(roleid);
		int limitLevel = EnumerManager.getIntegerValue("SELL_USETIME");
		if (roleLevel < limitLevel) {
			Message.sendMsgNotify(roleid, 161236, Message.getStringList(limitLevel));
			return;
		}
		
		
		final long stallwareskey = waresKey;
		Procedure proc = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				StallWaresColumn stallCol = StallWaresColumn
						.getStallWaresColumn(false);
				
				// Current world time is passed to fromSale rather than read inside it.
				boolean result = stallCol.fromSale(stallwareskey, roleid, WorldTime.getInstance().getTimeInMillis());
				return result;
			}
		};

		try {
			proc.submit().get();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 道庭事件活动进行中、角色在活动地图且活动有物品时返回false
	 */
	private static boolean checkFactionEventAct(long roleid){
		// Returns true (allowed) as soon as any condition is missing. It returns false only when
		// the event is running, the role is on its map and the event has an item id above zero.
		if(!FactionEventActManager.isRunTime()){
			return true;
		}
		if(!FactionEventActManager.isInActMap(roleid)){
			return true;
		}
		if(FactionEventAct.getFactionEventAct(true).getItemId()<=0){
			return true;
		}
		
		return false;
	}

	/**
	 * 上架
	 * 
	 * @param itemtype
	 * @param itemid
	 * @param itemnum
	 * @param price
	 * @param confirm
	 * @param roleid
	 */
	private static void handleGroundingWares(byte itemtype,
			final int itemid, final int itemnum, final int price,
			final byte confirm, final long roleid) {
		
		if(!checkFactionEventAct(roleid)){
			Message.sendMsgNotify(roleid, 163500, null);
			return;
		}
		
		int roleLevel = Properties.selectLevel(roleid);
		int limitLevel = EnumerManager.getIntegerValue("SELL_USETIME");
		if (roleLevel < limitLevel) {
			Message.sendMsgNotify(roleid, 161236, Message.getStringList(limitLevel));
			return;
		}
		

		// Computes today's rest window from REST_START_TIME and REST_END_TIME hours, added as
		// milliseconds to the day start given by TimeUtils.getDayFirstSecond. The L suffix makes
		// each product a long.
		int restStartTime = EnumerManager.getIntegerValue("REST_START_TIME");
		int restEndTime = EnumerManager.getIntegerValue("REST_END_TIME");
		long curTime = WorldTime.getInstance().getTimeInMillis();
		long dayFirstSecond = TimeUtils.getDayFirstSecond(curTime);
		long startTime = dayFirstSecond + restStartTime * 3600000L;
		long endTime = dayFirstSecond + restEndTime * 3600000L;
		// The start is inclusive and the end exclusive. For example, with start 0 and end 8, a
		// request at 07:59:59 is dropped and one at 08:00 proceeds. A dropped request is only
		// logged; the player gets no message.
		if (curTime >= startTime && curTime < endTime) {
			StallWaresColumn.logger.info("玩家在每天的0点到8点请求上架商品！");
			return;
		}

		Procedure proc = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				
				int userId = Properties.selectUserid(roleid);
				AUUserInfo uInfo =  Auuserinfo.select(userId);
				
				// Unlike the buy path, a missing account record skips the ban check instead of
				// stopping the listing.
				if(null != uInfo && Forbid.getForbid(userId,uInfo.getLoginip(),uInfo.getMac(),true).tradeIsForbid(roleid, true)){
					return false;
				}
				
				// The shared stall conditions for GROUNDING must also pass before groundingWares
				// is called with the current world time.
				if (!ConditionManager.checkCondition(roleid, true, ConditionManager.GROUNDING)) {
					return false;
				}
				StallWaresColumn stallCol = StallWaresColumn
						.getStallWaresColumn(false);
				boolean result = stallCol.groundingWares(itemid, itemtype,
						roleid, price, itemnum, WorldTime.getInstance()
								.getTimeInMillis(), confirm);
				return result;
			}
		};

		try {
			proc.submit().get();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 查看wares详细信息
	 * 
	 * @param wareskey
	 * @param roleid
	 */
	private static void handleShowWaresDetail(String wareskey, long roleid) {
		long waresKey = 0;
		try {
			waresKey = Long.parseLong(wareskey);
		} catch (Exception e) {
			StallShopManager.logger
					.error("CShowWaresDetail wareskey is error! roleid:"
							+ roleid + ",wareskey:" + wareskey);
			return;
		}
		if (waresKey <= 0) {
			return;
		}

		// Read-only queries call getStallWaresColumn(true) with no Procedure, while every mutating
		// handler passes false inside one. A null reply or a reply with null detail sends nothing.
		StallWaresColumn stallCol = StallWaresColumn
				.getStallWaresColumn(true);
		SShowWaresDetail send = stallCol.getShowWaresDetail(waresKey, roleid);
		if(send==null||send.detail==null){
			return;
		}

		CommonUtil.sendProtocol(roleid, send);
	}
	
	/**
	 * 取得摆摊物品的AD
	 * @param wareskey
	 * @param roleid
	 */
	private static void handleReqStallWaresAD(String wareskey,long roleid){
		long waresKey = 0;
		try {
			waresKey = Long.parseLong(wareskey);
		} catch (Exception e) {
			StallShopManager.logger
					.error("CReqStallWaresAD wareskey is error! roleid:"
							+ roleid + ",wareskey:" + wareskey);
			return;
		}
		if (waresKey <= 0) {
			return;
		}

		StallWaresColumn stallWaresColumn = StallWaresColumn
				.getStallWaresColumn(true);
		// getStallWaresAD gets the key and role id but its return value, if any, is not used here.
		stallWaresColumn.getStallWaresAD(waresKey, roleid);
		
	}
	
	/**
	 * 关注wares
	 * @param wareskey
	 * @param itemid
	 * @param roleid
	 */
	private static void handleAttentWares(String wareskey, final int itemid, final long roleid){
		long waresKey = 0;
		try {
			waresKey = Long.parseLong(wareskey);
		} catch (Exception e) {
			StallShopManager.logger
					.error("CAttentWares wareskey is error! roleid:"
							+ roleid + ",wareskey:" + wareskey);
			return;
		}
		if (waresKey <= 0) {
			return;
		}
		
		// Following a ware is delegated to PAttentWaresProc, submitted and awaited the same way as
		// the inline procedures.
		Procedure proc = new PAttentWaresProc(roleid, waresKey, itemid);
		try {
			proc.submit().get();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 取消关注wares
	 * @param wareskey
	 * @param itemid
	 * @param roleid
	 */
	private static void handleCancelAttentWares(String wareskey, final int itemid, final long roleid){
		long waresKey = 0;
		try {
			waresKey = Long.parseLong(wareskey);
		} catch (Exception e) {
			StallShopManager.logger
					.error("CCancelAttentWares wareskey is error! roleid:"
							+ roleid + ",wareskey:" + wareskey);
			return;
		}
		if (waresKey <= 0) {
			return;
		}
		
		// Unfollowing mirrors handleAttentWares with PCancelAttentWaresProc.
		Procedure proc = new PCancelAttentWaresProc(roleid, waresKey, itemid);
		try {
			proc.submit().get();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取摆摊商店信息
	 * 
	 * @param itemid
	 * @param stalltype
	 * @param roleid
	 */
	private static void handleReqStallShop(int itemid, byte stalltype, long roleid){
		
		// An itemid of zero or less skips the config lookup and leaves the category at 0. A
		// positive id missing from the SSaleType config ends the request after logging.
		byte stallwarestype = 0;
		if (itemid > 0){
				
			SSaleType saleType = StallShopManager.getSSaleTypeFromConfig(itemid);
			if (saleType == null) {
				Logger.getLogger(CReqStallShop.class).info(
						"摆摊表SSaleType不存在此物品id！ itemid : " + itemid);

				return;
			}
			stallwarestype = StallShopManager.calStallType(saleType.getType());
		}
		
		long curTime = WorldTime.getInstance().getTimeInMillis();
		
		// Only stall type 3 sends a reply; any other value falls through and the request produces
		// nothing.
		if (stalltype == 3){ 
			StallWaresColumn.getStallWaresColumn(true).sendStallWaresProtocol(itemid, stallwarestype, stalltype, curTime, roleid);
			return;
		}
	}
	
	/**
	 * 获取上架价格信息
	 * @param roleid
	 * @param itemid
	 */
	private static void handleGroundingPrice(long roleid, int itemid){
		
		SSaleType saleType = StallShopManager.getSSaleTypeFromConfig(itemid);
		if (null == saleType) {
			Logger.getLogger(CGroundingPrice.class).info(
					"摆摊表SSaleType不存在此物品id！ itemid : " + itemid);
	
			return;
		}
		int price = 0;
		// The price stays 0 unless the sale type has isLimitPrice equal to 1. The SGroundingPrice
		// reply is sent in either case.
		if ( 1 == saleType.isLimitPrice){
			price = StallWaresColumn.getStallWaresColumn(true).getWaresPrice(saleType);
		}
		
		CommonUtil.sendProtocol(roleid, new SGroundingPrice(price, itemid));
	}

	/**
	 * 加入处理
	 * 
	 * @param roleId
	 * @param p
	 */
	public static void addProtocol(long roleId, Protocol p) {
		// put returns the previous pending protocol for the role, if any.
		Protocol old = protocols.put(roleId, p);
		
		// Only the first pending protocol for a role queues its id. A replaced protocol is already
		// covered by the queued id, so the role is processed once with the newest request.
		if (null == old) {
			BlockingThreadPool.addElement("StallShopThread", roleId);
		}
	}
	

	/**
	 * 启动
	 */
	public static void Start() {
		// Must run before queued role ids can be consumed. Each worker receives role ids from
		// BlockingThreadPool and runs this callback.
		BlockingThreadPool.createThreads("StallShopThread", THREAD_NUM,
				new BlockingThreadPool.Callbacker<Long>() {
					@Override
					public void callback(Long roleId) {
						// remove claims the pending protocol. A null result means nothing is
						// pending and the callback does nothing. Protocol types not matched below
						// are removed and dropped.
						Protocol p = protocols.remove(roleId);
						if (null != p) {
							if (p instanceof CBuyWares) {// c2s CBuyWares	
								CBuyWares buyWares = CBuyWares.class.cast(p);
								handleBuyWares(buyWares.wareskey, roleId,buyWares.itemid, buyWares.itemnum, buyWares.stalltype);
							} 
							else if (p instanceof CCancelJingjia) {// c2s CCancelJingjia	
								CCancelJingjia cancelJingjia = CCancelJingjia.class.cast(p);
								handleCancelJiangjia(cancelJingjia.wareskey,
										roleId,cancelJingjia.itemid);
							} 
							else if (p instanceof CFromSale) {// c2s CFromSale
								CFromSale fromSale = CFromSale.class.cast(p);
								handleFromSale(fromSale.wareskey, roleId);
							} 
							else if (p instanceof CGroundingWares) {// c2s CGroundingWares	
								CGroundingWares groundingWares = CGroundingWares.class.cast(p);
								// The request's itemkey field is passed as the handler's itemid.
								handleGroundingWares(groundingWares.itemtype,
										groundingWares.itemkey,
										groundingWares.itemnum,
										groundingWares.price,
										groundingWares.confirm, roleId);
							} 
							else if (p instanceof CShowWaresDetail) {// c2s CShowWaresDetail	
								CShowWaresDetail showWaresDetail = CShowWaresDetail.class.cast(p);
								handleShowWaresDetail(showWaresDetail.wareskey,
										roleId);
							} 
							else if (p instanceof CReqStallWaresAD) {// c2s CReqStallWaresAD	
								CReqStallWaresAD reqStallWaresAD = CReqStallWaresAD.class.cast(p);
								handleReqStallWaresAD(reqStallWaresAD.wareskey, roleId);
							} 
							else if (p instanceof CAttentWares) {// c2s CAttentWares	
								CAttentWares attentWares = CAttentWares.class.cast(p);
								handleAttentWares(attentWares.wareskey, attentWares.itemid, roleId);
							} 
							else if (p instanceof CCancelAttentWares) {// c2s CCancelAttentWares	
								CCancelAttentWares cancelAttentWares = CCancelAttentWares.class.cast(p);
								handleCancelAttentWares(cancelAttentWares.wareskey, cancelAttentWares.itemid, roleId);
							} 
							else if (p instanceof CReqStallShop) {// c2s CReqStallShop	
								CReqStallShop reqStallShop = CReqStallShop.class.cast(p);
								handleReqStallShop(reqStallShop.itemid, reqStallShop.stalltype, roleId);
							} 
							else if (p instanceof CGroundingPrice) {// c2s CGroundingPrice	
								CGroundingPrice groundingPrice = CGroundingPrice.class.cast(p);
								handleGroundingPrice(roleId, groundingPrice.itemid);
							} 
						}

					}
				});
	}
	
}
