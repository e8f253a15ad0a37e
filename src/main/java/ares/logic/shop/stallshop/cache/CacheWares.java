/*
 * Per-goods-type store holding two indexes from item id to CacheBeanMap: one for all goods and one
 * for goods on the stall, plus a ranked hot-goods list built from the stall index. Adding and
 * removing act on one index at a time, so callers must call both the To-Pub and To-All variants to
 * keep them consistent. Updates to buy time, buyers and attention are written to both indexes
 * because a good can sit in both. Buyer changes and removals from the stall can trigger
 * refreshHotItems, which rebuilds the hot list from the stall index.
 */
package ares.logic.shop.stallshop.cache;

import ares.logic.EnumerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class CacheWares implements CacheOperator{
	//所有的货物
	private final ConcurrentMap<Integer,CacheBeanMap> cacheItemidMap
			= new ConcurrentHashMap<Integer, CacheBeanMap>();
	//上摊的货物
	private final ConcurrentMap<Integer,CacheBeanMap> cacheItemidMapInPub
	= new ConcurrentHashMap<Integer, CacheBeanMap>();
	
	/**
	 * Replaced as a whole by refreshHotItems rather than edited in place; volatile makes each new
	 * list visible to other threads. It stays in CacheWaresManager.COMPARATOR order, and the BUY
	 * shortcut reads its last element as the threshold.
	 */
	private volatile List<CacheBean> hotItems = new LinkedList<CacheBean>(); 

	/**
	 * Creates an empty per-item map on first lookup via putIfAbsent. Even read-only calls such as
	 * getMinPrice therefore add an item id to the all-goods index.
	 */
	private CacheBeanMap getCacheItemidMap(int itemid){
		CacheBeanMap cacheBeanMap  = cacheItemidMap.get(itemid);
		if( null == cacheBeanMap ){
			cacheBeanMap = new CacheBeanMap();
			CacheBeanMap old = this.cacheItemidMap.putIfAbsent(itemid, cacheBeanMap);
			if( null != old ){
				cacheBeanMap = old;
			}
		}
		return cacheBeanMap;
	}
	
	/**
	 * Same lazy creation as getCacheItemidMap, but for the stall index.
	 */
	private CacheBeanMap getCacheItemidMapInPub(int itemid){
		CacheBeanMap cacheBeanMap  = cacheItemidMapInPub.get(itemid);
		if( null == cacheBeanMap ){
			cacheBeanMap = new CacheBeanMap();
			CacheBeanMap old = this.cacheItemidMapInPub.putIfAbsent(itemid, cacheBeanMap);
			if( null != old ){
				cacheBeanMap = old;
			}
		}
		return cacheBeanMap;
	}
	
	@Override
	public void addCacheWaresToPub(byte type,CacheBean cachetbean ){
		// The bean's getWaresId is used as the item id and getWaresKey as the key inside that
		// item's map.
		CacheBeanMap cacheBeanMap = getCacheItemidMapInPub(cachetbean.getWaresId());
		cacheBeanMap.addCacheBean(cachetbean.getWaresKey(), cachetbean);
	}
	
	@Override
	public void addCacheWaresToAll(byte type,CacheBean cachetbean ){
		CacheBeanMap cacheBeanMap = getCacheItemidMap(cachetbean.getWaresId());
		cacheBeanMap.addCacheBean(cachetbean.getWaresKey(), cachetbean);
	}
	
	@Override
	public void removeCacheWaresFromPub(byte type,int itemid,long wareskey) {
		CacheBeanMap cacheBeanMap = getCacheItemidMapInPub(itemid);
		// Only the stall index is changed. When the removed bean was in the hot list, REMOVE
		// forces a full rebuild so it drops out.
		CacheBean old = cacheBeanMap.removeCacheBean(wareskey);
		if( null != old ){
			//如果是热点摊位，则需要将之从其中移除
			if( hotItems.contains(old) ){
				refreshHotItems(CacheOperator.Operator.REMOVE,old);
			}
		}
	}
	
	@Override
	public void removeCacheWaresFromAll(byte type,int itemid,long wareskey) {
		CacheBeanMap cacheBeanMap = getCacheItemidMap(itemid);
		// Leaves the hot list untouched, since that list is built only from the stall index.
		cacheBeanMap.removeCacheBean(wareskey);
	}
	
	@Override
	public List<CacheBean> getCacheBeansInPub(){
		List<CacheBean> cacheBeans = new ArrayList<CacheBean>();
		for( CacheBeanMap cacheBeanMap : cacheItemidMapInPub.values() ){
			cacheBeans.addAll(cacheBeanMap.getCacheBeans());
		}
		return cacheBeans;
	}

	/** 得到某个摊类型各货物的数量信息 */
	@Override
	public Map<Integer, CacheWaresProto> getCacheWaresProtoByType(byte type) {
		Map<Integer,CacheWaresProto> cacheWaresProtos  = new HashMap<Integer, CacheWaresProto>();
		for( Map.Entry<Integer, CacheBeanMap> entry : cacheItemidMap.entrySet() ){
			CacheBeanMap cacheBeanMap = entry.getValue();
			// Goods not on the stall are counted as sold. Example: 5 in all and 2 on the stall
			// gives pubNum 2 and sellNum 3. An item id with no stall entry reports pubNum 0, and
			// an id created only by a lookup reports 0 and 0.
			int allNum = cacheBeanMap.getNumber();
			
			int pubNum = 0;
			CacheBeanMap cacheBeanMapInPub = cacheItemidMapInPub.get(entry.getKey());
			if( null != cacheBeanMapInPub ){
				pubNum = cacheBeanMapInPub.getNumber();
			}
			
			CacheWaresProto cacheWaresProto = new CacheWaresProto();
			cacheWaresProto.pubNum = pubNum;
			cacheWaresProto.sellNum = allNum - pubNum;
			
			cacheWaresProtos.put(entry.getKey(), cacheWaresProto);
		}
		return cacheWaresProtos;
	}

	
	@Override
	public Map<Long,CacheBean> getCacheBeansByType(byte type,int stalltype,int itemid){
		Map<Long,CacheBean> CacheBeans  = new HashMap<Long,CacheBean>();
		// stalltype 1 reads the stall index and 2 reads all goods. Any other value returns an
		// empty map. The result is a fresh HashMap filled with putAll.
		if( 1 == stalltype ){
			CacheBeans.putAll(getCacheItemidMapInPub(itemid).getAllCacheWaresMap());
		}else if( 2 == stalltype ){
			CacheBeans.putAll(getCacheItemidMap(itemid).getAllCacheWaresMap());
		}
		
		return CacheBeans;
	}

	@Override
	public void setCacheBeanBuyTime(byte type,int itemid, long wareskey, long buytime) {
		// Written to both indexes so the stall view and the all-goods view of the good agree.
		CacheBeanMap cacheBeanMapInPub = getCacheItemidMapInPub(itemid);
		cacheBeanMapInPub.setCacheBeanBuyTime(type, itemid, wareskey, buytime);
		CacheBeanMap cacheBeanMap = getCacheItemidMap(itemid);
		cacheBeanMap.setCacheBeanBuyTime(type, itemid, wareskey, buytime);
	}

	@Override
	public void setCacheBeanBuyers(byte type,int itemid, long wareskey, List<Long> buyers,CacheOperator.Operator operator) {
		CacheBeanMap cacheBeanMapInPub = getCacheItemidMapInPub(itemid);
		// Only the stall index result decides whether the hot list is refreshed. A null result
		// means no refresh, and the operator is passed through unchanged.
		CacheBean cacheBean = cacheBeanMapInPub.setCacheBeanBuyers(type, itemid, wareskey, buyers);
		if( null != cacheBean ){
			this.refreshHotItems(operator,cacheBean);
		}
		CacheBeanMap cacheBeanMap = getCacheItemidMap(itemid);
		cacheBeanMap.setCacheBeanBuyers(type, itemid, wareskey, buyers);
	}

	@Override
	public int getMinPrice(byte type, int itempid) {
		CacheBeanMap cacheBeanMap = getCacheItemidMap(itempid);
		return cacheBeanMap.getMinPrice(type, itempid);
	}

	@Override
	public int getMaxPrice(byte type, int itemid) {
		CacheBeanMap cacheBeanMap = getCacheItemidMap(itemid);
		return cacheBeanMap.getMaxPrice(type, itemid);
	}
	
	/**
	 * Collects getHotGoods from each stall item map, sorts them with the shared comparator and
	 * keeps the first HOTGOODS_NUM. For BUY on a bean not yet listed, when the list is full, it
	 * exits early. Example: limit 10, a full list whose last entry has 3 buyers, and a bean with 3
	 * buyers means no rebuild. CANCEL_BUY, REMOVE and INIT always rebuild.
	 */
	protected void refreshHotItems(CacheOperator.Operator operator,CacheBean cacheBean_){
		int hotNum = EnumerManager.getIntegerValue("HOTGOODS_NUM");
		if( CacheOperator.Operator.BUY == operator ){
			if( !hotItems.contains(cacheBean_) 
					  &&  hotItems.size() >= hotNum ){
				//如果该点的买家数比 hotItems 中最小买家数还小，无需更新 hotItems
				if( cacheBean_.getBuyersNum() <=  hotItems.get(hotItems.size()-1).getBuyersNum() ){
					return;
				}
			}
		}
		List<CacheBean> cacheBeans = new LinkedList<CacheBean>();
		//收集所有上摊货物中的热门货物
		for( CacheBeanMap  cacheBeanMap : cacheItemidMapInPub.values() ){
			cacheBeans.addAll(cacheBeanMap.getHotGoods());
		}
		Collections.sort(cacheBeans, CacheWaresManager.COMPARATOR );
		// When there are no more candidates than the limit, the whole sorted list becomes the hot
		// list.
		if( cacheBeans.size() <= hotNum ){
			hotItems = cacheBeans;
			return;
		}
		//得到cacheBeans中最大的前hotNum个
		cacheBeans = cacheBeans.subList(0, Math.min(hotNum, cacheBeans.size()));
		hotItems = cacheBeans;
	}
	
	@Override
	public Collection<CacheBean> getHotItems() {
		return this.hotItems;
	}
	
	@Override
	public int calWaresAverageMinPrice(byte type){
		int totalPrice = 0;
		int totalNum = 0;
		// Averages the per-item minimum price over item ids on the stall, with each price read
		// from the all-goods index. Zero prices are skipped. Example: minimums of 100, 0 and 50
		// give 150/2 = 75, with integer division truncating. When no item is counted, the result
		// is 0.
		for( int itemid : cacheItemidMapInPub.keySet() ){
			int minPrice = getMinPrice(type, itemid);
			if( 0 == minPrice ){
				continue;
			}
			totalPrice = totalPrice + minPrice;
			++totalNum;
		}

		if( 0 == totalNum ){
			return 0;
			
		}
		return (totalPrice/totalNum);
	}
	
	@Override
	public List<CacheBean> getCacheBeansInPub(byte type, int itemid){
		CacheBeanMap cacheBeanMap = getCacheItemidMapInPub(itemid);
		if( null == cacheBeanMap ){
			return new ArrayList<CacheBean>();
		}
		return cacheBeanMap.getCacheBeansInPub(type, itemid);
	}
	
	@Override
	public List<CacheBean> getCacheBeansInSell(byte type, int itemid){
		CacheBeanMap cacheBeanMap = getCacheItemidMap(itemid);
		if( null == cacheBeanMap ){
			return new ArrayList<CacheBean>();
		}
		return cacheBeanMap.getCacheBeansInSell(type, itemid);
	}
	

	@Override
	public void addCacheBeanAttentPlayers(byte type, int itemid,
			long wareskey, long roleid) {
		CacheBeanMap cacheBeanMapInPub = getCacheItemidMapInPub(itemid);
		cacheBeanMapInPub.addCacheBeanAttentPlayers(type, itemid, wareskey, roleid);
		CacheBeanMap cacheBeanMap = getCacheItemidMap(itemid);
		cacheBeanMap.addCacheBeanAttentPlayers(type, itemid, wareskey, roleid);
	}

	@Override
	public void removeCacheBeanAttentPlayers(byte type, int itemid,
			long wareskey, long roleid) {
		CacheBeanMap cacheBeanMapInPub = getCacheItemidMapInPub(itemid);
		cacheBeanMapInPub.removeCacheBeanAttentPlayers(type, itemid, wareskey, roleid);
		CacheBeanMap cacheBeanMap = getCacheItemidMap(itemid);
		cacheBeanMap.removeCacheBeanAttentPlayers(type, itemid, wareskey, roleid);
	}

	@Override
	public CacheBean getCacheBean(byte type, int itemid, long wareskey) {
		CacheBeanMap cacheBeanMap = getCacheItemidMap(itemid);
		return cacheBeanMap.getCacheBean(type, itemid, wareskey);
	}

	/**
	 * Flattens every item map in the all-goods index into one new list.
	 */
	public List<CacheBean> getCacheBeans() {
		List<CacheBean> cacheBeans = new LinkedList<CacheBean>();
		for( CacheBeanMap cacheBeanMap : cacheItemidMap.values() ){
			cacheBeans.addAll(cacheBeanMap.getCacheBeans());
		}
		return cacheBeans;
	}

	@Override
	public List<CacheBean> getCacheBeansByStatus(byte type, byte status) {
		List<CacheBean> cacheBeans;
		// Status 2 returns the goods on the stall. Any other status returns all goods minus the
		// stall goods, a subtraction that relies on CacheBean equality in removeAll. Example: all
		// {a,b,c} with stall {b} gives {a,c}.
		if( status == 2 ){
			cacheBeans = getCacheBeansInPub();
			
		}else{
			cacheBeans = getCacheBeans();
			List<CacheBean> cacheBeans_ = getCacheBeansInPub();
			cacheBeans.removeAll(cacheBeans_);
		}
		return cacheBeans;
	}
}
