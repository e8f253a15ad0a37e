/*
 * Holds the single access point to the stall-shop wares cache and builds the cache entries that go
 * into it. The static factories turn item or pet wares records into a CacheBean carrying a
 * type-specific detail object, a seller bean and the ids of roles following the ware. The add,
 * remove and update methods reject zero ids and then pass the bean or key to the CacheType
 * singleton. The query methods forward straight to CacheType. The public comparators give the sort
 * orders used over CacheBean lists.
 */
package ares.logic.shop.stallshop.cache;

import ares.logic.shop.stallshop.StallShopManager;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

import xbean.ItemWaresInfo;
import xbean.PetWaresInfo;

/**
 * 缓存物品管理
 */
public class CacheWaresManager implements CacheOperator {
	
	private final static Logger logger = Logger.getLogger(CacheWaresManager.class);


	/**
	 * Private so that the only instance is the one built below and returned by getInstance.
	 */
	private CacheWaresManager() {
	
	}
	
	/**
	 * Built when the class loads, so getInstance needs no locking and returns this same object on
	 * every call.
	 */
	private final static CacheWaresManager instance = new CacheWaresManager();
	
	public static final int PUBLIC = 1;	//公示状态
	public static final int ALL = 2;	//所有状态

	public static CacheWaresManager getInstance() {
		return instance;
	}
	
	/**
	 * 创建装备物品缓存业务对象
	 * @param wareskey
	 * @param itemWaresInfo
	 * @return
	 */
	public static CacheBean createItemCacheBean(long wareskey, ItemWaresInfo itemWaresInfo) {
		//装备一些属性从itemWaresInfo中取出来
		byte turned = StallShopManager.getGodEquipTurned(itemWaresInfo);
		// Turn count, god-equipment level and skill ids come from StallShopManager helpers rather
		// than straight from the wares record.
		int godEquipLevel = StallShopManager.getGodEquipLevel(itemWaresInfo);
		Set<Integer> skillIds = StallShopManager.getGodEquipSkillId(itemWaresInfo);
		
		// The item's stack number becomes the detail's num, which the unit-price comparators below
		// divide by.
		CacheDetailInfo cacheDetailInfo = new ItemCacheDetailInfo(itemWaresInfo.getIteminfo().getNumber(), turned, 
				godEquipLevel, itemWaresInfo.getScore(), skillIds);
		
		// Seller data is looked up by the selling role's id.
		SellerBean sellerBean = StallShopManager.getCacheSellerBean(itemWaresInfo.getRoleid());
		
		// Only the key set of the attention map is passed, giving the ids of the roles following
		// this ware.
		CacheBean cacheBean = new CacheBean(
				wareskey, itemWaresInfo.getIteminfo().getId(), itemWaresInfo.getRoleid(), 
				itemWaresInfo.getEntershoptime(), itemWaresInfo.getYushoubuytime(), 
				itemWaresInfo.getYushoubuyer(), itemWaresInfo.getSellyuanbao(), cacheDetailInfo, sellerBean, itemWaresInfo.getAttentroles().keySet()
				);
		
		return cacheBean;
	}
	
	/**
	 * 创建宠物物品缓存业务对象
	 * @param wareskey
	 * @param petWaresInfo
	 * @return
	 */
	public static CacheBean createPetCacheBean(long wareskey, PetWaresInfo petWaresInfo) {
		//宠物一些属性从petWaresInfo中取出来
		CacheDetailInfo cacheDetailInfo = new PetCacheDetailInfo(petWaresInfo.getPetinfo().getStarid(), 
						0, petWaresInfo.getPetinfo().getLevel(), 
						petWaresInfo.getPetinfo().getPetscore(), StallShopManager.getPetAffix(petWaresInfo));
		
		// The detail above always gets a prefix of 0, and its affix comes from StallShopManager;
		// the seller bean is then looked up by role id, as for items.
		SellerBean sellerBean = StallShopManager.getCacheSellerBean(petWaresInfo.getRoleid());
		// Same field order as the item factory: pet id as wares id, seller role, shop entry time,
		// presale buy time and buyer, yuanbao price, detail, seller and attention role ids.
		CacheBean cacheBean = new CacheBean(wareskey, 
				petWaresInfo.getPetinfo().getId(), petWaresInfo.getRoleid(), 
				petWaresInfo.getEntershoptime(), petWaresInfo.getYushoubuytime(), 
				petWaresInfo.getYushoubuyer(), petWaresInfo.getSellyuanbao(), cacheDetailInfo, 
				sellerBean, petWaresInfo.getAttentroles().keySet()
			);
		
		return cacheBean;
	}


	/**
	 * 将寄售物品/预售物品加入公示状态缓存
	 * @param type
	 * @param cacheBean
	 */
	public void addCacheWaresToPub(byte type, CacheBean cacheBean) {
		// A zero wares id or a zero key is logged and dropped, so CacheType never receives it; the
		// remove, buy-time and buyers methods use the same guard.
		if (0 == cacheBean.getWaresId() || 0 == cacheBean.getWaresKey()) {
			logger.error("add cachewares to pub itemid or wareskey is zero！itemid:" + cacheBean.getWaresId() + " ,wareskey:" + cacheBean.getWaresKey());
			return;
		}
		// All cached data lives in the CacheType singleton, and this manager holds none of its
		// own.
		CacheType cacheType = CacheType.getInstance();
		cacheType.addCacheWaresToPub(type, cacheBean);
	}
	
	/**
	 * 将寄售物品/预售物品加入全部状态缓存
	 * @param type
	 * @param cacheBean
	 */
	public void addCacheWaresToAll(byte type, CacheBean cacheBean) {
		if (0 == cacheBean.getWaresId() || 0 == cacheBean.getWaresKey()) {
			logger.error("add cachewares to all itemid or wareskey is zero！itemid:" + cacheBean.getWaresId() + " ,wareskey:" + cacheBean.getWaresKey());
			return;
		}
		CacheType cacheType = CacheType.getInstance();
		cacheType.addCacheWaresToAll(type, cacheBean);
	}
	
	/**
	 * 从公示状态缓存中删除指定物品
	 * @param type
	 * @param itemid
	 * @param wareskey
	 */
	public void removeCacheWaresFromPub(byte type, int itemid, long wareskey) {
		if (0 == itemid || 0 == wareskey) {
			logger.error("remove cachewares from pub itemid or wareskey is zero！itemid:" + itemid + " ,wareskey:" + wareskey);
			return;
		}
		CacheType cacheType = CacheType.getInstance();
		cacheType.removeCacheWaresFromPub(type, itemid, wareskey);
	}
	
	/**
	 * 从全部状态缓存中删除指定物品
	 * @param type
	 * @param itemid
	 * @param wareskey
	 */
	public void removeCacheWaresFromAll(byte type, int itemid, long wareskey) {
		if (0 == itemid || 0 == wareskey) {
			logger.error("remove cachewares from all itemid or wareskey is zero！itemid:" + itemid + " ,wareskey:" + wareskey);
			return;
		}
		CacheType cacheType = CacheType.getInstance();
		cacheType.removeCacheWaresFromAll(type, itemid, wareskey);
	}
	
	/**
	 * 修改购买时间
	 * @param type
	 * @param itemid 
	 * @param wareskey
	 * @param buytime
	 */
	public void setCacheBeanBuyTime(byte type, int itemid, long wareskey, long buytime) {
		if (0 == itemid || 0 == wareskey) {
			logger.error("set cachewares buytime itemid or wareskey is zero！itemid:" + itemid + " ,wareskey:" + wareskey);
			return;
		}
		
		CacheType cacheType = CacheType.getInstance();
		cacheType.setCacheBeanBuyTime(type, itemid, wareskey, buytime);
	}
	
	/**
	 * 将玩家id 添加或删除到购买缓存列表中
	 * @param type
	 * @param itemid
	 * @param wareskey
	 * @param buyers
	 * @param operator
	 */
	public void setCacheBeanBuyers(byte type, int itemid, long wareskey, List<Long> buyers, Operator operator) {
		// The buyer ids are added or removed as the operator argument directs; zero ids are
		// rejected first, as in the add methods.
		if (0 == itemid || 0 == wareskey) {
			logger.error("set cachewares buyers itemid or wareskey is zero！itemid:" + itemid + " ,wareskey:" + wareskey);
			return;
		}
		
		CacheType cacheType = CacheType.getInstance();
		cacheType.setCacheBeanBuyers(type, itemid, wareskey, buyers, operator);
	}



	/**
	 * 获取公示状态所有寄售物
	 * @return
	 */
	public List<CacheBean> getCacheBeansInPub() {
		CacheType cacheType = CacheType.getInstance();
		return cacheType.getCacheBeansInPub();
	}

	
	
	/**
	 * 根据类型获得物品寄售简要信息
	 * @param type
	 * @return
	 */
	public Map<Integer, CacheWaresProto> getCacheWaresProtoByType(byte type) {
		CacheType cacheType = CacheType.getInstance();
		return cacheType.getCacheWaresProtoByType(type);
	}
	
	/**
	 * 获得指定类型物品寄售信息
	 * @param type
	 * @param stalltype
	 * @param itemid
	 * @return
	 */
	public Map<Long, CacheBean> getCacheBeansByType(byte type, int stalltype, int itemid) {
		CacheType cacheType = CacheType.getInstance();
		return cacheType.getCacheBeansByType(type, stalltype, itemid);
	}
	
	/**
	 * 获取物品最低价格
	 * @param type
	 * @param itemid
	 * @return
	 */
	public int getMinPrice(byte type, int itemid) {
		CacheType cacheType = CacheType.getInstance();
		return cacheType.getMinPrice(type, itemid);
	}
	
	/**
	 * 获得物品最高购买价
	 * @param type
	 * @param itemid
	 * @return
	 */
	public int getMaxPrice(byte type, int itemid) {
		CacheType cacheType = CacheType.getInstance();
		return cacheType.getMaxPrice(type, itemid);
	}
	
	/**
	 * Type 2 gives a pet container and every other value gives an item container, so type 1 or 5
	 * both yield ItemCacheWares.
	 */
	public static CacheWares createCacheWares(byte type) {
		CacheWares cacheWares = null;
		// 类型2为宠物, 其余为物品
		if (type == 2) {
			cacheWares = new PetCacheWares();
		} else {
			cacheWares = new ItemCacheWares();
		}
		return cacheWares;
	}
	
	/**
	 * 获取热门物品
	 * @return
	 */
	public Collection<CacheBean> getHotItems() {
		CacheType cacheType = CacheType.getInstance();
		return cacheType.getHotItems();
	}
	
	/**
	 * 计算物品平均最低价格
	 * @param type
	 * @return
	 */
	public int calWaresAverageMinPrice(byte type) {
		CacheType cacheType = CacheType.getInstance();
		return cacheType.calWaresAverageMinPrice(type);
	}
	
	
	/**
	 * 按购买人数降序, 人数相同时按上架时间升序排序
	 */
	public final static Comparator<CacheBean> COMPARATOR = new Comparator<CacheBean>() {
		// Example: a bean with 5 buyers sorts before one with 3. With equal buyers, an enter time
		// of 100 sorts before 200, and equal values on both give 0.
		@Override
		public int compare(CacheBean arg0, CacheBean arg1) {
			if (arg0.getBuyersNum() > arg1.getBuyersNum()) {
				return -1;
			} else if (arg0.getBuyersNum() == arg1.getBuyersNum()) {
				if (arg0.getEnterTime() < arg1.getEnterTime()) {
					return -1;
				} else if (arg0.getEnterTime() == arg1.getEnterTime()) {
					return 0;
				}
			} 
			
			// Reached when arg0 has fewer buyers, or the same number of buyers and a later enter
			// time.
			return 1;
		}
	};
	
	/**
	 * 根据每份物品的最小价格排序
	 */
	public final static Comparator<CacheBean> MINUNITPRICE_COMPARATOR = new Comparator<CacheBean>() {

		@Override
		public int compare(CacheBean arg0, CacheBean arg1) {
			// Unit price is the price divided by num. If price is an int, the division truncates:
			// 10/3 and 9/3 both give 3 and tie, so fractional differences are lost.
			if (arg0.getPrice() / arg0.getCacheDetailInfo().getNum() < arg1.getPrice() / arg1.getCacheDetailInfo().getNum()) {
				return -1;
			} else if (arg0.getPrice() / arg0.getCacheDetailInfo().getNum() == arg1.getPrice() / arg1.getCacheDetailInfo().getNum()) {
				return 0;
			}
			
			return 1;
		}
		
	};
	
	/**
	 * 根据每份物品的最大价格排序
	 */
	public final static Comparator<CacheBean> MAXUNITPRICE_COMPARATOR = new Comparator<CacheBean>() {

		@Override
		public int compare(CacheBean arg0, CacheBean arg1) {
			// Same unit-price formula as above but in descending order, so the highest unit price
			// sorts first.
			if (arg0.getPrice() / arg0.getCacheDetailInfo().getNum() > arg1.getPrice() / arg1.getCacheDetailInfo().getNum()) {
				return -1;
			} else if (arg0.getPrice() / arg0.getCacheDetailInfo().getNum() == arg1.getPrice() / arg1.getCacheDetailInfo().getNum()) {
				return 0;
			}
			
			return 1;
		}
		
	};
	
	/**
	 * 根据总价格排序
	 */
	public final static Comparator<CacheBean> MINPRICE_COMPARATOR = new Comparator<CacheBean>() {

		@Override
		public int compare(CacheBean arg0, CacheBean arg1) {
			// Ascending by total price, whatever the quantity.
			if (arg0.getPrice() < arg1.getPrice()) {
				return -1;
			} else if (arg0.getPrice() == arg1.getPrice()) {
				return 0;
			}
			
			return 1;
		}
		
	};

	public void initHotCacheWares() {
		CacheType cacheType = CacheType.getInstance();
		cacheType.initHotCacheWares();
	}

	/**
	 * 获取公示状态的缓存物品
	 * @param type
	 * @param itemid
	 * @return
	 */
	public List<CacheBean> getCacheBeansInPub(byte type, int itemid) {
		// Overload of the no-argument version, narrowed to one wares type and item id.
		CacheType cacheType = CacheType.getInstance();
		return cacheType.getCacheBeansInPub(type, itemid);
	}
	
	/**
	 * 获取寄售状态的缓存物品
	 * @param type
	 * @param itemid
	 * @return
	 */
	public List<CacheBean> getCacheBeansInSell(byte type, int itemid) {
		CacheType cacheType = CacheType.getInstance();
		return cacheType.getCacheBeansInSell(type, itemid);
	}

	/**
	 * Unlike the add and remove methods, this has no zero-id guard, and its arguments pass
	 * straight to CacheType.
	 */
	public void addCacheBeanAttentPlayers(byte type, int itemid, long wareskey, long playerId) {
		CacheType cacheType = CacheType.getInstance();
		cacheType.addCacheBeanAttentPlayers(type, itemid, wareskey, playerId);
	}
	
	public void removeCacheBeanAttentPlayers(byte type, int itemid, long wareskey, long playerId) {
		CacheType cacheType = CacheType.getInstance();
		cacheType.removeCacheBeanAttentPlayers(type, itemid, wareskey, playerId);
	}
	
	public CacheBean getCacheBean(byte type, int itemid,long key) {
		CacheType cacheType = CacheType.getInstance();
		return cacheType.getCacheBean(type, itemid, key);
	}

	/**
	 * 根据状态获得CacheBean列表
	 * @param type
	 * @param status
	 * @return
	 */
	public List<CacheBean> getCacheBeansByStatus(byte type, byte status) {
		CacheType cacheType = CacheType.getInstance();
		return cacheType.getCacheBeansByStatus(type, status);
	}

}
