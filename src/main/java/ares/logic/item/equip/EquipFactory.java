/*
 * Lazily created singleton that builds equipment through the module's item manager, plus a static
 * helper that rescales an item's growth attributes by a percentage weight.
 */
package ares.logic.item.equip;

import ares.logic.item.EquipItem;
import ares.logic.item.Module;

import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class EquipFactory {
	
	private static EquipFactory _instance;
	private EquipFactory(){
	}
	
    Logger logger = Logger.getLogger(EquipFactory.class);
    
	/**
	 * return EquipFactory
	 * @return EquipFactory
	 */
	public static synchronized EquipFactory getFactinroy() {
		if(null == _instance) {
			_instance = new EquipFactory();
		}
		return _instance;	
	}

	/**
	 * create equip
	 * @param equipId equipments identify
	 * @param genWay
	 * @param producer producer name
	 */
	public EquipItem genEquipItemByWay(int equipId, int genWay, String producer) {
		// Builds one item through genBasicItem and casts it, so an id that yields a non-equipment
		// item throws ClassCastException.
		return (EquipItem)Module.getInstance().getItemManager().genBasicItem(equipId, 1, 0, null, false);
	}

    /**
     * 打造装备：改变基础属性。
     * @param eItemint
     * @param weight
     */
    public static void changeEquipBaseAttr(EquipItem eItemint, int weight){
        // Edits the item's growth map in place, so the change shows through the equip attributes
        // the item returns.
        Map<Integer, Integer> growAttr = eItemint.getEquipAttr().getGrowattr();
        Iterator<Map.Entry<Integer, Integer>> iterator = growAttr.entrySet().iterator();
        while(iterator.hasNext()){
            Map.Entry<Integer, Integer> entry = iterator.next();
            // Zero values are skipped, since scaling would leave them at zero anyway.
            if(entry.getValue() == 0)
                continue;
            // Weight is a percentage and integer division truncates; 37 at weight 150 gives 5550 /
            // 100 = 55.
            int newValue = (entry.getValue()*weight) / 100;
            // Replaces the value of a key already present, which is not a structural change, so
            // the ongoing iteration is not disturbed.
            growAttr.put(entry.getKey(), newValue);
        }
    }
}
