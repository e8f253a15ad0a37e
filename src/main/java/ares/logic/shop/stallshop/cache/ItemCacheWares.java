package ares.logic.shop.stallshop.cache;

/**
 * 缓存物品的 基本信息 + 物品简要 + 物品信息
 */
public class ItemCacheWares extends CacheWares {
	
}
