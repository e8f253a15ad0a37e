package ares.logic.shop.stallshop.cache;

/**
 * 物品缓存简要信息
 */
public class CacheWaresProto {
	
	/**
	 * Public fields with no accessors, read and written directly.
	 */
	public int sellNum;	//在售的数量
	public int pubNum;	// 公示状态 数目
}
