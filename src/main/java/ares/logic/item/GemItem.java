/*
 * Gem item whose static addGemProp adds a gem's configured effects into a caller's attribute map;
 * its instance hooks are empty.
 */
package ares.logic.item;

import ares.logic.main.ConfigManager;
import ares.logic.util.Conv;

import java.util.ArrayList;
import java.util.Map;

import xbean.Item;

/**
 * 宝石道具
 * 
 */
public class GemItem extends BasicItem {

	public GemItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public GemItem(ItemManager im, Item itemid) {
		super(im, itemid);
	}

	@Override
	public void afterDelete() {

	}

	@Override
	public void afterInsert() {

	}

	public static void addGemProp(int itemId,Map<Integer, Float> finalAttrMap,boolean con) {
		gemItemAttr attr = ConfigManager.getInstance().getConf(gemItemAttr.class).get(itemId);
		// A gem with no config leaves the map unchanged.
		if(null == attr){
			// 无属性改变
			return;
		}
		ArrayList<Integer> baseEffectList = attr.getEffect();
		ArrayList<Integer> baseEffectTypeList = attr.effecttype;
		int type = 0;
		float effectBaseValue = 0.0F;
		Float iniValue = null;
		// Types and values are paired by index; a type of 0 or less, or an index past the value
		// list, is skipped. Types 351, 361, 371, 381 and 1131 are divided by 100 and added to any
		// existing entry: type 351 with value 250 over an entry of 1.0 stores 3.5, while an absent
		// type stores the value alone.
		for (int i  = 0 ;i < baseEffectTypeList.size(); i ++) {
			type = baseEffectTypeList.get(i);
			if (type <= 0) {
				continue;
			}
			if(i >= baseEffectList.size()){
				continue;
			}
			effectBaseValue = baseEffectList.get(i);
			iniValue = finalAttrMap.get(type);
			/*
			 * 以下属性 351 371 381 361 1131 的数值除以100
			 */
			if(type == 371 || type == 381 || type == 361 || type == 1131 || type == 351){
				effectBaseValue = effectBaseValue / 100.00F;
			}
			finalAttrMap.put(type,Conv.toFloat( null == iniValue ? (double)effectBaseValue : effectBaseValue + iniValue));
		}

			
	}

}
