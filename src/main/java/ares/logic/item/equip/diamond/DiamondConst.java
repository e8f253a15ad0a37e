/*
 * Holds the notice id that the gem insert sends when either item carries flag bit 4.
 */
package ares.logic.item.equip.diamond;

import ares.logic.item.EquipItem;

import java.util.Map;

public class DiamondConst {

	public static final int CANT_OPERATE = 141488;
    
    public static void getExternalGemAward(EquipItem equipItem, int gemid, Map<Integer, Float> retMap, boolean doSend){
	        
    }

}
