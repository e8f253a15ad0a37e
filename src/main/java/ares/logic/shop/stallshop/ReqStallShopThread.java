/*
 * Queues stall-shop client requests per role and handles them on a pool of two worker threads.
 * addProtocol keeps only the newest pending request for each role in a shared concurrent map, and
 * it queues the role id only when no request was already waiting. The callback registered by Start
 * takes that request out and dispatches on its class to one of three handlers. Each handler builds
 * a reply through StallShopManager and sends it to the role. The pool name "ReqStallShopThread"
 * must be the same in addElement and createThreads.
 */
package ares.logic.shop.stallshop;

import ares.log.Logger;
import ares.logic.BlockingThreadPool;
import ares.logic.WorldTime;
import ares.logic.item.SSaleType;
import ares.logic.util.CommonUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import xio.Protocol;

public class ReqStallShopThread {

	private static final int THREAD_NUM = 2;
	/**
	 * Holds one pending request per role id; a newer request replaces one that no worker has taken
	 * yet.
	 */
	private static final Map<Long, Protocol> protocols = new ConcurrentHashMap<Long, Protocol>();
	
	/**
	 * An itemid of zero or less skips the config lookup and keeps ware type 0. A stalltype other
	 * than 1, 2, 4 or 5 sends nothing.
	 */
	private static void handleReqStallShop(int itemid, byte stalltype, long roleid){
		byte stallwarestype = 0;
		if (itemid > 0) {
			SSaleType sSaleType = StallShopManager.getSSaleTypeFromConfig(itemid);
			if (null != sSaleType) {
				stallwarestype = StallShopManager.calStallType(sSaleType.getType());
			} else {
				Logger.getLogger(CReqStallShop.class).info("摆摊表SSaleType不存在此物品id！ itemid : " + itemid);
				// If the item is not in the sale config, the method logs it and returns without
				// replying.
				return;
			}
		}
		long curTime = WorldTime.getInstance().getTimeInMillis();
		// 1/2: publicity or sale, 4: sell all, 5: hot wares
		if (stalltype == 1 || stalltype == 2) {
			StallShopManager.sendPublicOrSell(itemid, stallwarestype, stalltype,
					curTime, roleid);
		}
		else if (stalltype == 4) {
			StallShopManager.sendSellAll(itemid, stallwarestype, stalltype, curTime, roleid);
		}
		else if (stalltype == 5) {
			StallShopManager.sendHotWares(itemid, stallwarestype, stalltype, curTime, roleid);
		}
	}
	
	private static void handleReqPanel(byte warestype, long roleid){
		 SRetPanel snd = StallShopManager.getReqPanel(warestype);
		 // The requested ware type is set on the reply before it is sent.
		 snd.warestype=warestype;
		 CommonUtil.sendProtocol(roleid, snd);
	}
	
	private static void handleFilterWares(long roleId, byte type, byte status, String skillName){
		int skillIdOrPetAffix = StallShopManager.getInstance().getSkillOrAffixIdByName(skillName, status);
		// If the name resolves to no positive id, nothing is sent.
		if(skillIdOrPetAffix <= 0)return;
		SFilterWares filterWares = StallShopManager.getFilterWares(roleId, status, skillIdOrPetAffix, type);
		CommonUtil.sendProtocol(roleId, filterWares);
	}
	
	public static void addProtocol(long roleId, Protocol p) {
		Protocol old = protocols.put(roleId, p);
		// Queue only when nothing was waiting. For example, two requests from role 7 that arrive
		// before a worker runs give one queued id, and only the second request is handled.
		if(null == old){
			BlockingThreadPool.addElement("ReqStallShopThread", roleId);
		}
	}

	public static void Start() {
		BlockingThreadPool.createThreads("ReqStallShopThread", THREAD_NUM, new BlockingThreadPool.Callbacker<Long>() {

			@Override
			public void callback(final Long roleId) {
				// The request is removed before it is handled, so a request that arrives meanwhile
				// finds no entry and queues the role again.
				final Protocol p = protocols.remove(roleId);
				if(null != p){					
					if(p instanceof CReqStallShop){
						CReqStallShop reqStallShop = CReqStallShop.class.cast(p);
						handleReqStallShop(reqStallShop.itemid,reqStallShop.stalltype,roleId);
						
					}
					else if(p instanceof CReqPanel){
						CReqPanel reqPanel = CReqPanel.class.cast(p);
						handleReqPanel(reqPanel.warestype, roleId);
                    }else if (p instanceof CFilterWares) {
                    	CFilterWares filterWares = CFilterWares.class.cast(p);
						handleFilterWares(roleId, filterWares.cls, filterWares.status, filterWares.skillname);
                    }
				}
			}
		});
	}

}
