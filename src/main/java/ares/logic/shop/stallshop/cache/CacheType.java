/*
 * Process-wide entry point that sends each call to the CacheWares for the given goods type. That
 * store is built on first use by CacheWaresManager.createCacheWares and then kept for the life of
 * the map. Per-type calls touch only their own store. getCacheBeansInPub() and getHotItems() merge
 * results across every type already in the map. initHotCacheWares rebuilds the hot lists only for
 * types that have already been touched, so it is meant to run after the cache has been filled.
 */
package ares.logic.shop.stallshop.cache;

import ares.logic.EnumerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class CacheType implements CacheOperator {

	/**
	 * Set on the first getInstance call and returned unchanged after that.
	 */
	private static CacheType cacheType = null;
	
	/**
	 * Holds one store per goods type; entries are added by getCacheWares and never removed here.
	 */
	private final ConcurrentMap<Byte, CacheWares> waresCacheByType 
			= new ConcurrentHashMap<Byte, CacheWares>();
	
	private CacheType(){}
	
	public static CacheType getInstance(){
		if( null == cacheType ){
			cacheType = new CacheType();
		}
		return cacheType;
	}
	
	/**
	 * Lazily creates the store for a type. If another thread registers one first, putIfAbsent
	 * returns that instance and the freshly built one is discarded, so all callers share a single
	 * store per type.
	 */
	private CacheWares getCacheWares(Byte type){
		CacheWares cacheWares = waresCacheByType.get(type);
		if( null == cacheWares ){
			cacheWares = CacheWaresManager.createCacheWares(type);
			CacheWares old = waresCacheByType.putIfAbsent(type, cacheWares);
			if( null != old){
				cacheWares = old;
			}
		}
		return cacheWares;
	}
	
	@Override
	public void addCacheWaresToPub(byte type,CacheBean cachetbean ){
		CacheWares cacheWares = getCacheWares(type);
		cacheWares.addCacheWaresToPub(type, cachetbean);
	}
	
	@Override
	public void addCacheWaresToAll(byte type,CacheBean cachetbean ){
		CacheWares cacheWares = getCacheWares(type);
		cacheWares.addCacheWaresToAll(type, cachetbean);
	}
	
	@Override
	public void removeCacheWaresFromPub(byte type,int itemid,long wareskey) {
		CacheWares cacheWares = getCacheWares(type);
		cacheWares.removeCacheWaresFromPub(type, itemid, wareskey);
	}
	@Override
	public void removeCacheWaresFromAll(byte type,int itemid,long wareskey) {
		CacheWares cacheWares = getCacheWares(type);
		cacheWares.removeCacheWaresFromAll(type, itemid, wareskey);
	}
	
	/**得到上摊的所有货物 */
	@Override
	public List<CacheBean> getCacheBeansInPub(){
		// Takes a snapshot of the current stores before walking them, so types added meanwhile are
		// simply not included.
		List<CacheWares> cacheWaresAll = new ArrayList<CacheWares>(waresCacheByType.values());
		List<CacheBean> cacheBeans = new ArrayList<CacheBean>();
		for( CacheWares cacheWares : cacheWaresAll ){
			cacheBeans.addAll(cacheWares.getCacheBeansInPub());
		}
		return cacheBeans;
	}

	/** 得到某个摊类型各货物的数量信息 */
	@Override
	public Map<Integer, CacheWaresProto> getCacheWaresProtoByType(byte type) {
		CacheWares cacheWares = getCacheWares(type);
		return cacheWares.getCacheWaresProtoByType(type);
	}
	@Override
	public Map<Long,CacheBean> getCacheBeansByType(byte type,int stalltype,int itemid){
		CacheWares cacheWares = getCacheWares(type);
		return cacheWares.getCacheBeansByType(type, stalltype, itemid);
	}
	

	@Override
	public void setCacheBeanBuyTime(byte type, int itemid, long wareskey,
			long buytime) {
		CacheWares cacheWares = getCacheWares(type);
		cacheWares.setCacheBeanBuyTime(type, itemid, wareskey, buytime);
	}

	@Override
	public void setCacheBeanBuyers(byte type, int itemid, long wareskey,
			List<Long> buyers,CacheOperator.Operator operator) {
		CacheWares cacheWares = getCacheWares(type);
		cacheWares.setCacheBeanBuyers(type, itemid, wareskey, buyers,operator);
	}


	@Override
	public int getMinPrice(byte type, int itempid) {
		CacheWares cacheWares = getCacheWares(type);
		return cacheWares.getMinPrice(type, itempid);
	}

	@Override
	public int getMaxPrice(byte type, int itemid) {
		CacheWares cacheWares = getCacheWares(type);
		return cacheWares.getMaxPrice(type, itemid);
	}

	@Override
	public Collection<CacheBean> getHotItems() {
		List<CacheBean> cacheBeans = new LinkedList<CacheBean>();
		// Each store's list is already its own top HOTGOODS_NUM. Merging them and sorting again
		// with the same comparator yields a global ranking.
		for( CacheWares cacheWares : waresCacheByType.values() ){
			cacheBeans.addAll(cacheWares.getHotItems());
		}
		Collections.sort(cacheBeans, CacheWaresManager.COMPARATOR );
		// Example: two types each holding 5 hot goods with HOTGOODS_NUM at 8 gives 10 merged
		// entries, and the first 8 after sorting are kept. With fewer entries than the limit, all
		// are returned.
		int hotNum = EnumerManager.getIntegerValue("HOTGOODS_NUM");
		//得到cacheBeans中最大的前hotNum个
		cacheBeans = cacheBeans.subList(0, Math.min(hotNum, cacheBeans.size()));
	
		return cacheBeans;
	}


	@Override
	public int calWaresAverageMinPrice(byte type) {
		CacheWares cacheWares = cacheType.getCacheWares(type);
		return cacheWares.calWaresAverageMinPrice(type);
	}


	/**
	 * INIT with a null bean skips the BUY-only early exit in refreshHotItems, so every existing
	 * store recomputes its list from its on-stall goods.
	 */
	public void initHotCacheWares() {
		for( CacheWares cacheWares: waresCacheByType.values() ){
			cacheWares.refreshHotItems(CacheOperator.Operator.INIT,null);
		}
	}

	@Override
	public List<CacheBean> getCacheBeansInPub(byte type, int itemid) {
		CacheWares cacheWares = getCacheWares(type);
		if( null == cacheWares ){
			return new ArrayList<CacheBean>();
		}
		return cacheWares.getCacheBeansInPub(type, itemid);
	}

	@Override
	public List<CacheBean> getCacheBeansInSell(byte type, int itemid) {
		CacheWares cacheWares = getCacheWares(type);
		if( null == cacheWares ){
			return new ArrayList<CacheBean>();
		}
		return cacheWares.getCacheBeansInSell(type, itemid);
	}

	@Override
	public void addCacheBeanAttentPlayers(byte type, int itemid,
			long wareskey, long roleid) {
		CacheWares cacheWares = getCacheWares(type);
		cacheWares.addCacheBeanAttentPlayers(type, itemid, wareskey, roleid);
	}

	@Override
	public void removeCacheBeanAttentPlayers(byte type, int itemid,
			long wareskey, long roleid) {
		CacheWares cacheWares = getCacheWares(type);
		cacheWares.removeCacheBeanAttentPlayers(type, itemid, wareskey, roleid);
	}

	@Override
	public CacheBean getCacheBean(byte type, int itemid, long wareskey) {
		CacheWares cacheWares = getCacheWares(type);
		return cacheWares.getCacheBean(type, itemid, wareskey);
	}

	@Override
	public List<CacheBean> getCacheBeansByStatus(byte type, byte status) {
		CacheWares cacheWares = getCacheWares(type);
		return cacheWares.getCacheBeansByStatus(type, status);
	}

}
