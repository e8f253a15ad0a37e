/*
 * Contract for a stall-shop goods cache. Goods are grouped by a byte goods type, then by item id,
 * then by wares key, and each good is a CacheBean. Goods on the stall ("pub") are tracked apart
 * from all goods held, and the per-count and per-status queries compare the two sets.
 */
package ares.logic.shop.stallshop.cache;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface CacheOperator {
	/**
	 * Passed to setCacheBeanBuyers so the implementation can tell a purchase from a cancel,
	 * removal or startup rebuild. CacheWares uses it to decide whether its hot-goods list must be
	 * rebuilt.
	 */
	enum Operator {
		INIT,//初始化
		REMOVE,//撤摊
		BUY,//购买
		CANCEL_BUY,//取消购买
	}
	//商品上摊
	public void addCacheWaresToPub(byte type,CacheBean cachetbean);
	//商品进入仓库
	public void addCacheWaresToAll(byte type,CacheBean cachetbean);
	//商品下摊
	public void removeCacheWaresFromPub(byte type,int itemid,long wareskey);
	//商品从全部货物缓存中移除
	public void removeCacheWaresFromAll(byte type,int itemid,long wareskey);
	//设置商品拍卖时间
	public void setCacheBeanBuyTime(byte type,int itemid,long wareskey,long buyTime);
	//设置商品中标人：如果是取消，则传入可为null
	public void setCacheBeanBuyers(byte type,int itemid,long wareskey,List<Long> buyers,Operator operator);
	//得到上摊的所有货物
	public List<CacheBean> getCacheBeansInPub();
	//根据货物类型得到摊位信息
	public Map<Integer,CacheWaresProto> getCacheWaresProtoByType(byte type);
	//摊位上商品信息
	public Map<Long,CacheBean> getCacheBeansByType(byte type, int stalltype, int itemid);
	//得到货物的最低价
	public int getMinPrice(byte type, int itempid);
	//得到货物的最高价
	public int getMaxPrice(byte type, int itemid);
	//增加关注人数
	public void addCacheBeanAttentPlayers(byte type, int itemid, long wareskey, long roleid);
	//减少关注人数
	public void removeCacheBeanAttentPlayers(byte type, int itemid, long wareskey, long roleid);
	//得到热门货物
	public Collection<CacheBean> getHotItems();
	//计算货物平均起拍
	public int calWaresAverageMinPrice(byte type);
	//得到某货物的上摊信息
	public List<CacheBean> getCacheBeansInPub(byte type, int itemid);
	//得到某货物的售卖信息
	public List<CacheBean> getCacheBeansInSell(byte type,int itemid);
	//得到货物信息
	public CacheBean getCacheBean(byte type, int itemid, long wareskey);
	//根据状态获取货物信息
	public List<CacheBean> getCacheBeansByStatus(byte type, byte status);
}
