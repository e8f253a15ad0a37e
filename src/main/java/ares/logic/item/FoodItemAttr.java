/*
 * Configuration attribute for food items holding flat hp, mp and sp amounts, each 0 unless set.
 */
package ares.logic.item;

import java.util.Map;

/**
 * 食物道具：血，蓝，内力包
 */

public class FoodItemAttr extends ItemAttr {

	/**
	 * Orders by id difference, so id 7 against id 3 gives 4.
	 */
	public int compareTo(FoodItemAttr o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
    }
    
    public FoodItemAttr(ItemAttr arg) {
    	super(arg);
    }

	
	
	public FoodItemAttr(){
		
	}
	
	/**
	 * Copies the base attributes and then the three amounts; the ItemAttr-only constructor leaves
	 * them at 0.
	 */
	public FoodItemAttr(FoodItemAttr arg){
		super(arg);
		addhp = arg.addhp;
		addmp = arg.addmp;
		addsp = arg.addsp;
	}
	
	@Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){
		super.checkValid(objs);
	}
	
	public int addhp = 0;
	public int getAddhp() {
	    return addhp; 
	} 
	public void setAddhp(int v) {
	    this.addhp = v; 
	}
	public int addmp = 0;
	public int getAddmp() {
	    return addmp; 
	} 
	public void setAddmp(int v) {
	    this.addmp = v; 
	}
	public int addsp = 0;
	public int getAddsp() {
	    return addsp; 
	} 
	public void setAddsp(int v) {
	    this.addsp = v; 
	}

}
