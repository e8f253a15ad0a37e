/*
 * Links a sequence number id to an equipment id in one row. Rows sort by ascending id, the copy
 * constructor copies both ints, and checkValid accepts every row.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Sgenderequip implements ConvMain.Checkable, Comparable<Sgenderequip>{
	/**
	 * Rows with equal ids compare as 0, so a TreeSet of these rows keeps only one of them.
	 */
	public int compareTo(Sgenderequip o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public Sgenderequip(){}
	public Sgenderequip(Sgenderequip arg){
		id=arg.id;
		equipid=arg.equipid;
	}
	
	@SuppressWarnings("unchecked")
	public void checkValid( @SuppressWarnings("rawtypes") Map<String,Map<java.lang.Integer,? extends Object>> objs) {
	}
				// 序号
	public int id = 0;
					public int getId() {return id;}
					public void setId(int v) {id = v;}
				// 装备id
	public int equipid = 0;
					public int getEquipid() {return equipid;}
					public void setEquipid(int v) {equipid = v;}
	
}
