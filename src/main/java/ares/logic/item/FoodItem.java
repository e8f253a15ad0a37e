/*
 * Food item whose use effects come from its configured attribute amounts, each multiplied by the
 * number used. checkHasQuality always returns false, so the fixed amounts always apply, and use on
 * a role is left to the base item.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.List;

import xbean.Item;

import xdb.Bean;

/**
 * 食物道具
 */
public class FoodItem extends BasicItem {

	public FoodItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
	
	public FoodItem(ItemManager im, int itemid,Bean extinfo){
		super(im,itemid);
		setExtinfo(extinfo);
	}
	
	private final boolean checkHasQuality(){
		// 暂时没有品质逻辑
		return false; 
	}

	private void setExtinfo(Bean extinfo){ }
	
	
	
	
	public FoodItem(ItemManager im, Item item) {
		super(im, item);
	}
	
	@Override
	public void afterDelete() {
	}

	@Override
	public void afterInsert() {

	}

	/*
	 * 效果类型： 61:addhp 
	 * 	         71:addmp
	 *           171:addsp
	 */
	@Override
	protected List<Effect> getUseEffects(int num) {
		List<Effect> effectList = new ArrayList<Effect>();
		// 无品质时按配置的数值增加属性
		if (!checkHasQuality()) {
			// Without a FoodItemAttr there are no amounts to read, so an empty list is returned.
			if(null == attr || !(attr instanceof FoodItemAttr)){
				return effectList;
			}
			FoodItemAttr foodAttr = (FoodItemAttr)attr;
			// Only nonzero amounts give an effect, each scaled by num: addhp 50 used 3 times gives
			// Effect(61, 150), while an addmp of 0 adds nothing.
			if(foodAttr.getAddhp() != 0){
				effectList.add(new Effect(61, foodAttr.addhp * num));
			} 
			if(foodAttr.getAddmp() != 0){
				effectList.add(new Effect(71, foodAttr.addmp * num));
			}
			if(foodAttr.getAddsp() != 0){
				effectList.add(new Effect(171, foodAttr.addsp * num));
			}
		}
		return effectList;
	}
	
	@Override
	protected Constant.UseResult useToRole(long roleid, int usenum) {
		return super.useToRole(roleid, usenum);
	}
	
}
