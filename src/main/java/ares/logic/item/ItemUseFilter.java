package ares.logic.item;

public class ItemUseFilter {
	
	/**
	 * 使用物品前的过滤判断
	 * @param roleid
	 * @param itemkey
	 * @return false表示继续走使用物品的流程  true表示不处理使用物品的流程
	 */
	public static boolean doFilter(long roleid, int itemkey){
		Bag bag = new Bag(roleid, true);
		BasicItem bi = bag.getItem(itemkey);
		if(bi == null)  return true;
		
		//判断此物品是否需要拦截
		if(bi.getItemid() == 36752) return true;
		
		return false;
		
	}

}
