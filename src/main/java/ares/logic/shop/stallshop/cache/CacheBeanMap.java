/*
 * In-memory index of cached wares keyed by ware key, backed by a ConcurrentHashMap. Lookups and
 * changes to buy time, buyers and followers go through the key and do nothing when it is absent.
 * The list methods return new lists, filtered by buyer count or sell state. The price methods sort
 * a copy to find a unit price.
 */
package ares.logic.shop.stallshop.cache;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.shop.stallshop.StallShopManager;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheBeanMap{
	//key : wareskey , value : CacheBean
	private final Map<Long,CacheBean> cacheWaresMap  = new ConcurrentHashMap<Long,CacheBean>();
	
	/**
	 * Returns the bean that was stored before under that key, or null.
	 */
	public CacheBean addCacheBean(Long wareskey,CacheBean cacheBean){
		return cacheWaresMap.put(wareskey, cacheBean);
	}

	public CacheBean removeCacheBean(Long wareskey){
		return cacheWaresMap.remove(wareskey);
	}
	
	/**
	 * Returns the live map, so changes made through it affect this index.
	 */
	public Map<Long, CacheBean> getAllCacheWaresMap() {
		return cacheWaresMap;
	}
	
	public List<CacheBean> getCacheBeans(){
		return new ArrayList<CacheBean>(cacheWaresMap.values());
	}
	
	/**
	 * 设置商品交易时间
	 * @param wareskey
	 * @param buytime
	 */
	public void setCacheBeanBuyTime(byte type,int itemid,long wareskey,long buytime){
		CacheBean cacheBean = cacheWaresMap.get(wareskey);
		if(null != cacheBean){
			cacheBean.setBuyTime(buytime);
		}
	}
	
	/**
	 * 设置商品购买人列表
	 * @param wareskey
	 * @param buyers
	 * @return 对应的缓存商品，不存在时为 null
	 */
	public CacheBean setCacheBeanBuyers(byte type,int itemid,long wareskey,List<Long> buyers){
		CacheBean cacheBean = cacheWaresMap.get(wareskey);
		if(null != cacheBean){
			cacheBean.setBuyers(buyers);
		}
		return cacheBean;
	}
	
	/**
	 * Sorts a copy with the min unit price comparator and returns the first bean's price divided
	 * by its count, rounded down: price 300 with count 3 gives 100. Returns 0 when empty.
	 */
	public int getMinPrice(byte type,int itemid) {
		List<CacheBean> cacheBeans = new LinkedList<CacheBean>(cacheWaresMap.values()); 
		if (CommonUtil.isEmpty(cacheBeans)) {
			return 0;
		} else {
			Collections.sort(cacheBeans, CacheWaresManager.MINUNITPRICE_COMPARATOR);
			if (!CommonUtil.isEmpty(cacheBeans)) {
				return cacheBeans.get(0).getPrice()/cacheBeans.get(0).getCacheDetailInfo().getNum();
			}
		}
		return 0;
	}
	
	/**
	 * Same as getMinPrice but with the max comparator; price 250 for 3 items gives 83.
	 */
	public int getMaxPrice(byte type,int itemid) {
		List<CacheBean> cacheBeans = new LinkedList<CacheBean>(cacheWaresMap.values()); 
		if (CommonUtil.isEmpty(cacheBeans)) {
			return 0;
		} else {
			Collections.sort(cacheBeans, CacheWaresManager.MAXUNITPRICE_COMPARATOR);
			if (!CommonUtil.isEmpty(cacheBeans)) {
				return cacheBeans.get(0).getPrice()/cacheBeans.get(0).getCacheDetailInfo().getNum();
			}
		}
		return 0;
	}
	
	public int getNumber() {
		return cacheWaresMap.size();
	}
	
	/**
	 * HOTGOODS_LIMIT is a minimum buyer count: with 5, a ware with 4 buyers is skipped and one
	 * with 5 is kept.
	 */
	public List<CacheBean> getHotGoods() {
		int hotGoodsNum = EnumerManager.getIntegerValue("HOTGOODS_LIMIT");
		List<CacheBean> cacheBeans = new LinkedList<CacheBean>(); 
		for (CacheBean cacheBean : cacheWaresMap.values()) {
			if (cacheBean.getBuyersNum() < hotGoodsNum) {
				continue;
			}
			cacheBeans.add(cacheBean);
		}
		return cacheBeans;
	}
	
	/**
	 * Returns every cached ware without filtering.
	 */
	public List<CacheBean> getCacheBeansInPub(byte type, int itemid) {
		return new LinkedList<CacheBean>(cacheWaresMap.values());
	}
	
	//显示已经上架的卖的
	public List<CacheBean> getCacheBeansInSell(byte type, int itemid) {
		List<CacheBean> cacheBeans = new LinkedList<CacheBean>(); 
		// Uses one world time for the whole pass, so all wares are judged against the same moment.
		long curTime = WorldTime.getInstance().getTimeInMillis();
		for (CacheBean cacheBean : cacheWaresMap.values()) {
			if(StallShopManager.checkIsSell(curTime,cacheBean.getEnterTime(),cacheBean.getBuyTime())) {
				cacheBeans.add(cacheBean);
			}
		}
		return cacheBeans;
	}
	
	/**
	 * 为商品添加关注的玩家
	 * @param wareskey
	 * @param roleid
	 */
	public void addCacheBeanAttentPlayers(byte type,int itemid,long wareskey,long roleid){
		CacheBean cacheBean = cacheWaresMap.get(wareskey);
		if(null != cacheBean){
			cacheBean.addAttentplayer(roleid);
		}
	}
	
	/**
	 * 为商品移除关注的玩家
	 * @param wareskey
	 * @param roleid
	 */
	public void removeCacheBeanAttentPlayers(byte type,int itemid,long wareskey,long roleid){
		CacheBean cacheBean = cacheWaresMap.get(wareskey);
		if(null != cacheBean){
			cacheBean.removeAttentplayer(roleid);
		}
	}
	
	/**
	 * Returns null when no bean has this key.
	 */
	public CacheBean getCacheBean(byte type, int itemid, long wareskey){
		CacheBean cacheBean = cacheWaresMap.get(wareskey);
		if(cacheBean == null){
			return null;
		}
		return cacheBean;
	}
}
