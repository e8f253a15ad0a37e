/*
 * Fixed-size bag column for pet affix items, with its capacity taken from the column config's
 * initial capacity. Resizing, adding money and paging all throw UnsupportedOperationException.
 * Adding checks that the item's config attribute is a PetAffixAttr, notifies the role, then hands
 * storage to ItemColumn.
 */
package ares.logic.item;

import ares.logic.msg.Message;

public class PetAffixBag extends ItemColumn {
	public PetAffixBag(long roleid, boolean readonly) {
		super(roleid, readonly);
	}
	
	@Override
	protected int getBagid() {
		return 10;
	}
	
	@Override 
	public int getCapacity() {
		return conf.初始容量;
	}
	
	/**
	 * 宠物词条背包不支持扩容
	 */
	@Override
	public int addLimitCapacity(int size) {
		//宠物词条背包不支持扩容
		throw new UnsupportedOperationException("宠物词条背包容量不能更改");
	}
	
	/**
	 * 宠物词条背包不支持加钱
	 */
	@Override
	protected long addMoney(long money, ItemFromEnum itemFromEnum) {
		throw new UnsupportedOperationException("宠物词条背包不支持加钱");
	}

	@Override
	protected boolean moveItemToPage(BasicItem item, int page) {
		throw new UnsupportedOperationException("宠物词条背包不能分页");
	}
	
	@Override
	public int addItem(int itemid, int num, int numtype, int initflag, ItemFromEnum itemFrom) {
		ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemid);
		if (attr == null)
			throw new RuntimeException("物品id=" + itemid + "属性为null");
		if ( ! (attr instanceof PetAffixAttr) )
			throw new RuntimeException("此道具不是宠物词条道具！物品id=" + itemid + "属性为null");
		
		// The notice goes out before super.addItem runs, whatever count that call then reports as
		// added.
		Message.sendMsgNotify(roleid, 162767, Message.getStringList(attr.getName()));
		
		int added = super.addItem(itemid, num, numtype, initflag, itemFrom);

		return added;
	}
}
