/*
 * Links an addition attribute id to an attrid in the attribute random library, one pair per row.
 * Rows sort by ascending id, and the copy constructor copies both ints. checkValid accepts any
 * row, so nothing here looks the ids up in other tables.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SgodEquipAdditionAttributeBelong implements ConvMain.Checkable, Comparable<SgodEquipAdditionAttributeBelong>{
	public int compareTo(SgodEquipAdditionAttributeBelong o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public SgodEquipAdditionAttributeBelong(){}
	public SgodEquipAdditionAttributeBelong(SgodEquipAdditionAttributeBelong arg){
		id=arg.id;
		attrid=arg.attrid;
	}
	
	@SuppressWarnings("unchecked")
	public void checkValid( @SuppressWarnings("rawtypes") Map<String,Map<java.lang.Integer,? extends Object>> objs) {
	}
				// 附加属性（_邪器添加的属性id）
	public int id = 0;
					public int getId() {return id;}
					public void setId(int v) {id = v;}
				// 对应神器附加属性随机库部分（_邪器的对应属性部分id）
	public int attrid = 0;
					public int getAttrid() {return attrid;}
					public void setAttrid(int v) {attrid = v;}
	
}
