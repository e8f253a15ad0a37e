/*
 * Pet skill book item: useToPet requires a quantity of one and passes the item's extid to
 * useSkillBook as skillexp. That method returns false, so every use on a pet yields FAIL.
 * setSkillBookExp writes the value that later arrives as that extid.
 */
package ares.logic.item.pet;

import ares.logic.item.Constant;
import ares.logic.item.ItemManager;
import ares.logic.item.PetItem;
import ares.logic.item.PetItemAttr;

import xbean.Item;

/**
 * 宠物技能书道具
 */
public class PetSkillItem extends PetItem {

	
	public PetSkillItem(ItemManager im, int itemid) {
		super(im, itemid);		
	}
	
	public PetSkillItem(ItemManager im, Item item) {
		super(im, item);
	}
	
	@Override
	public Constant.UseResult useToPet(int petkey, int num) {
		//判断，数量为1才能使用
		if (num != 1)
			return Constant.UseResult.FAIL;
		//判断，物品属性，再物品原型中。
		PetItemAttr ia = (PetItemAttr) this.attr;		
		
		if (useSkillBook(roleid, petkey, ia, (int) dataItem.getExtid()))
		{
			return Constant.UseResult.SUCC;
		}
		
		return Constant.UseResult.FAIL;
	}
	
	/**
	 * 对宠物使用技能书，目前不生效，始终返回失败
	 * @param roleid
	 * @param petkey
	 * @param ia
	 * @param skillexp
	 */
	public boolean useSkillBook(long roleid,int petkey, PetItemAttr ia, int skillexp) {
		return false;
	}

	/**
	 * Stores the exp in the item data's extid field, which useToPet casts back to int.
	 */
	public void setSkillBookExp(int exp) {
		dataItem.setExtid(exp);
	}
}
