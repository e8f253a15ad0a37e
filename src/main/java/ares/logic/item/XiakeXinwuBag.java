/*
 * Hero token bag with bag id 12. It has the configured initial capacity, and it rejects capacity
 * changes, money and paging. It accepts only items whose attributes are PartnerTokenAttr.
 */
package ares.logic.item;

/**
 * 侠客信物背包
 * 容量固定,不可加钱,不可分页
 */
public class XiakeXinwuBag extends ItemColumn
{

	public XiakeXinwuBag(long roleid, boolean readonly)
	{
		super(roleid, readonly);
	}

	// 侠客信物背包id
	@Override
	protected int getBagid()
	{
		return 12;
	}

	@Override
	public int getCapacity()
	{
		// Capacity is fixed at the configured initial value because addLimitCapacity always
		// throws.
		return this.conf.初始容量;
	}

	@Override
	public int addLimitCapacity(int size)
	{
		throw new UnsupportedOperationException("侠客信物背包容量不能更改");
	}

	@Override
	protected long addMoney(long money, ItemFromEnum itemFromEnum)
	{
		throw new UnsupportedOperationException("侠客信物背包不支持加钱");
	}

	@Override
	protected boolean moveItemToPage(BasicItem item, int page)
	{
		throw new UnsupportedOperationException("侠客信物背包不能分页");
	}
	
	@Override
	public int addItem(int itemid, int num, int numtype, int initflag, ItemFromEnum itemFrom)
	{
		// 该道具是否为侠客信物道具,不是则抛异常
		ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemid);
		// Unknown ids and items that are not tokens both throw before anything is added.
		if (attr == null)
		{
			throw new RuntimeException("物品id=" + itemid + "属性为null");
		}else{
			if(!(attr instanceof PartnerTokenAttr)){
				throw new RuntimeException("此道具不是侠客信物道具！物品id=" + itemid + "属性为null");
			}
		}
		return super.addItem(itemid, num, numtype, initflag, itemFrom);
	}
	
	@Override
	public BasicItem moveOut(int key, int number, ItemFromEnum itemFromEnum, boolean delnotify)
	{
		// Plain pass-through to ItemColumn.moveOut.
		BasicItem item = super.moveOut(key, number, itemFromEnum, delnotify);
		// do nothing
		return item;
	}
	
}
