/*
 * Ties an unidentified item id to a GodEquip id and an IdentifiedAmulet id, one row per
 * unidentified item. Rows sort by ascending id, and the copy constructor copies all three ints.
 * checkValid does not check that either referenced id exists.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SgodEquipIdentified implements ConvMain.Checkable, Comparable<SgodEquipIdentified>{
	public int compareTo(SgodEquipIdentified o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public SgodEquipIdentified(){}
	public SgodEquipIdentified(SgodEquipIdentified arg){
		id=arg.id;
		GodEquip=arg.GodEquip;
		IdentifiedAmulet=arg.IdentifiedAmulet;
	}
	
	@SuppressWarnings("unchecked")
	public void checkValid( @SuppressWarnings("rawtypes") Map<String,Map<java.lang.Integer,? extends Object>> objs) {
	}
				// 未鉴定道具id
	public int id = 0;
					public int getId() {return id;}
					public void setId(int v) {id = v;}
				// 神器id
	public int GodEquip = 0;
					public int getGodEquip() {return GodEquip;}
					public void setGodEquip(int v) {GodEquip = v;}
				// 鉴定符id
	public int IdentifiedAmulet = 0;
					public int getIdentifiedAmulet() {return IdentifiedAmulet;}
					public void setIdentifiedAmulet(int v) {IdentifiedAmulet = v;}
	
}
