/*
 * A skill-book item kind. Its constructors forward to BasicItem, with or without extra bean data,
 * and its insert and delete hooks do nothing.
 */
package ares.logic.item;

import xbean.Item;

import xdb.Bean;

public class HuoBanSkillItem extends BasicItem {

	public HuoBanSkillItem(ItemManager im, int itemid, Bean extinfo) {
		super(im, itemid, extinfo);
	}

	public HuoBanSkillItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public HuoBanSkillItem(ItemManager im, Item item) {
		super(im, item);
	}
	
	@Override
	protected void afterInsert() {
	}

	@Override
	protected void afterDelete() {
	}

	/**
	 * Casts the inherited attr, so a non-matching attribute type throws ClassCastException.
	 */
	@Override
	public HuobanPassiveSkillbookAttr getAttr() {
		return (HuobanPassiveSkillbookAttr )attr;
	}
}
