/*
 * Describes one addition attribute for god equipment: its id, an EquipType template number, a list
 * of ClaimAttribute requirements in Limit, a RandomRate chance and a GodEquipClasses restriction.
 * Rows sort by ascending id, and every field has a getter and a setter.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SgodEquipAdditionAttribute implements ConvMain.Checkable, Comparable<SgodEquipAdditionAttribute>{
	public int compareTo(SgodEquipAdditionAttribute o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public SgodEquipAdditionAttribute(){}
	/**
	 * The ints are copied by value, but Limit is copied by reference, so both objects share one
	 * list.
	 */
	public SgodEquipAdditionAttribute(SgodEquipAdditionAttribute arg){
		id=arg.id;
		EquipType=arg.EquipType;
		Limit=arg.Limit;
		RandomRate=arg.RandomRate;
		GodEquipClasses=arg.GodEquipClasses;
	}
	
	@SuppressWarnings("unchecked")
	public void checkValid( @SuppressWarnings("rawtypes") Map<String,Map<java.lang.Integer,? extends Object>> objs) {
	}
				// 附加属性ID
	public int id = 0;
					public int getId() {return id;}
					public void setId(int v) {id = v;}
				// 属性需求模板
	public int EquipType = 0;
					public int getEquipType() {return EquipType;}
					public void setEquipType(int v) {EquipType = v;}
				// 模板对装备的要求
	public ArrayList<ClaimAttribute> Limit;
					public ArrayList<ClaimAttribute> getLimit() {return Limit;}
					public void setLimit(ArrayList<ClaimAttribute> v) {Limit = v;}
				// 随机几率（9999为百分之百）
	public int RandomRate = 0;
					public int getRandomRate() {return RandomRate;}
					public void setRandomRate(int v) {RandomRate = v;}
				// 限定的神器类型
	public int GodEquipClasses = 0;
					public int getGodEquipClasses() {return GodEquipClasses;}
					public void setGodEquipClasses(int v) {GodEquipClasses = v;}
	
}
