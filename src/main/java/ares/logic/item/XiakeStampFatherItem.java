/*
 * BasicItem subtype for stamp items. Its insert and delete hooks do nothing, and getAttr narrows
 * the attribute to SYinjiAttr.
 */
package ares.logic.item;

import xbean.Item;

import xdb.Bean;

public class XiakeStampFatherItem extends BasicItem
{
	XiakeStampFatherItem(ItemManager im, int itemid)
	{
		super(im,itemid);
	}
	
	public XiakeStampFatherItem(ItemManager im, int itemid, Bean extinfo)
	{
		super(im,itemid,extinfo);
	}
	
	public XiakeStampFatherItem(ItemManager im, Item item)
	{
		super(im,item);
	}

	@Override
	protected void afterInsert()
	{
	}
	
	@Override
	protected void afterDelete()
	{
	}
	
	@Override
	public SYinjiAttr getAttr()
	{
		// Throws ClassCastException if the item's attribute is of another type.
		return (SYinjiAttr)attr;
	}
	
}
