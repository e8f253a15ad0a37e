package ares.logic.item;

public class Helper {
	/**
	 * Throws even when called by reflection, so no instance can exist.
	 */
	private Helper(){
		throw new AssertionError("不能实例化");
	}
	
	/**
	 * 增加物品提示，当前为空实现
	 * @param roleid
	 * @param iteminfo [itemId,itemnum,...]
	 */
	public static void sendAddItemMsg(long roleid, int... iteminfo){
	}
}
