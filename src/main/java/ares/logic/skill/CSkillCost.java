/*
 * Holds one skill cost row, an id with a color and a money cost, with getters, setters, ordering
 * by ascending id and a field-by-field copy constructor.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class CSkillCost  implements ConvMain.Checkable,Comparable<CSkillCost>{
	
	@Override
	public int compareTo(CSkillCost o) {
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L;};
	public CSkillCost() {
	}
	
	/**
	 * Copies all three fields; a field added to the class must be copied here too.
	 */
	public CSkillCost(CSkillCost arg) {
		this.id = arg.id;
		this.color = arg.color;
		this.MoneyCost = arg.MoneyCost;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}
	
	public int  id = 0;
	public int getId() {
		return this.id;
	}
	public void setId(int v){
		this.id=v;
	}

	public int  color = 0;
	public int getColor() {
		return this.color;
	}
	public void setColor(int v){
		this.color=v;
	}

	public int  MoneyCost = 0;
	public int getMoneyCost() {
		return this.MoneyCost;
	}
	public void setMoneyCost(int v){
		this.MoneyCost=v;
	}

}
