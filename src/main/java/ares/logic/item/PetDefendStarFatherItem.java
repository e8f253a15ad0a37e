/*
 * Base type for pet guardian-star items. Beyond its constructors, it only casts the config
 * attribute to SPetShouhuStar in getAttr; its insert and delete hooks do nothing. The itemid-only
 * constructor is package-private.
 */
package ares.logic.item;

import xbean.Item;

import xdb.Bean;

public class PetDefendStarFatherItem extends BasicItem {

	PetDefendStarFatherItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public PetDefendStarFatherItem(ItemManager im,int itemid,Bean extinfo){
		super(im, itemid ,extinfo);
	}
	
	public PetDefendStarFatherItem(ItemManager im, Item item) {
		super(im, item);
	}

	@Override
	protected void afterInsert() {

	}

	@Override
	protected void afterDelete() {
	}

	/**
	 * @return 返回守护星配置属性
	 */
	@Override
	public SPetShouhuStar getAttr() {
		return (SPetShouhuStar)attr;
	}
}
