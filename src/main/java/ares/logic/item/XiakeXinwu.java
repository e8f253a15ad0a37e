/*
 * Hero token item: it reports as unlocked, can never be locked, adds no insert or delete hooks,
 * and exposes its attributes as PartnerTokenAttr.
 */
package ares.logic.item;

import xbean.Item;

import xdb.Bean;

/**
 * 侠客信物
 */
public class XiakeXinwu extends BasicItem
{
	public XiakeXinwu(ItemManager im, int itemid)
	{
		super(im, itemid);
	}
	
	public XiakeXinwu(ItemManager im, int itemid, Bean extinfo)
	{
		super(im, itemid, extinfo);
	}

	public XiakeXinwu(ItemManager im, Item item)
	{
		super(im,item);	
	}

	@Override
	public long isLocked()
	{
		return -1L;
	}
	
	// 不可加锁
	@Override
	public boolean canLock()
	{
		return false;
	}
	
	@Override
	protected void afterInsert() {
	}

	@Override
	protected void afterDelete() {
	}

	@Override
	public PartnerTokenAttr getAttr()
	{
		// The cast throws if the item's attributes are not a PartnerTokenAttr.
		return (PartnerTokenAttr) attr;
	}
}
