/*
 * Equipment config extending ItemAttr with parallel lists of base effect types and values, plus
 * color and Rarityjudgment; EquipItem pairs the two lists by index to seed grow attributes.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

/**
 * 
 * 装备属性，详细见资料表
 * 
 */
public class EquipItemAttr extends ItemAttr {

	public ArrayList<Integer> baseEffectType;
	public ArrayList<Integer> baseEffect;
	public int compareTo(EquipItemAttr o) {
		// Orders configs by id through subtraction.
		return id - o.id;
	}
	/**
	 * Copying from a plain ItemAttr leaves both lists null and color and rarity at 0.
	 */
	public EquipItemAttr(ItemAttr arg) {
		super(arg);
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public EquipItemAttr() {
	}

	public EquipItemAttr(EquipItemAttr arg){
		super(arg);
		// The copy shares the same list objects as arg, so changing one config's list changes the
		// other's.
		this.baseEffectType = arg.baseEffectType;
		this.baseEffect = arg.baseEffect;
		this.equipcolor=arg.equipcolor;
		this.Rarityjudgment=arg.Rarityjudgment;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		// Adds no checks of its own beyond ItemAttr's.
		super.checkValid(objs);
	}
	public ArrayList<Integer> getBaseEffectType(){return this.baseEffectType;}
	public void setBaseEffectType(ArrayList<Integer> v){ this.baseEffectType=v;}
	public ArrayList<Integer> getBaseEffect(){return this.baseEffect;}
	public void setBaseEffect(ArrayList<Integer> v){ this.baseEffect=v;}

	public int equipcolor = 0;
	public int getEquipcolor(){return this.equipcolor;}
	public void setEquipcolor(int v){ this.equipcolor=v;}
	
	public int Rarityjudgment = 0;
	public int getRarityjudgment(){return this.Rarityjudgment;}
	public void setRarityjudgment(int v){ this.Rarityjudgment=v;}	
	
}
