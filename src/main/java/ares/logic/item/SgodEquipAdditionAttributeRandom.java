/*
 * Defines one random pool for god-equipment addition attributes: its id, the attribute library
 * attrid, Min and Max counts, a Canrepeat flag, an EquipPlace string, a GodEquipClasses
 * restriction and an Orange field. It has the same shape as SYinjiincidentRandom, but has one
 * Orange field and no Blue or Purple. Rows sort by ascending id, and every field has a getter and
 * a setter.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SgodEquipAdditionAttributeRandom implements ConvMain.Checkable, Comparable<SgodEquipAdditionAttributeRandom>{
	public int compareTo(SgodEquipAdditionAttributeRandom o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public SgodEquipAdditionAttributeRandom(){}
	/**
	 * Copies all eight fields; EquipPlace is copied as a String reference.
	 */
	public SgodEquipAdditionAttributeRandom(SgodEquipAdditionAttributeRandom arg){
		id=arg.id;
		attrid=arg.attrid;
		Min=arg.Min;
		Max=arg.Max;
		Canrepeat=arg.Canrepeat;
		EquipPlace=arg.EquipPlace;
		GodEquipClasses=arg.GodEquipClasses;
		Orange=arg.Orange;
	}
	
	/**
	 * Accepts every row: nothing here compares Min with Max or reads EquipPlace.
	 */
	@SuppressWarnings("unchecked")
	public void checkValid( @SuppressWarnings("rawtypes") Map<String,Map<java.lang.Integer,? extends Object>> objs) {
	}
				// 随机库id
	public int id = 0;
					public int getId() {return id;}
					public void setId(int v) {id = v;}
				// 属性库id
	public int attrid = 0;
					public int getAttrid() {return attrid;}
					public void setAttrid(int v) {attrid = v;}
				// 此随机池下属性的最小条数
	public int Min = 0;
					public int getMin() {return Min;}
					public void setMin(int v) {Min = v;}
				// 此随机池下属性的最大条数
	public int Max = 0;
					public int getMax() {return Max;}
					public void setMax(int v) {Max = v;}
				// 此随机池下属性是否可以重复
	public int Canrepeat = 0;
					public int getCanrepeat() {return Canrepeat;}
					public void setCanrepeat(int v) {Canrepeat = v;}
				// 此随机池下使用的槽位范围
	public String EquipPlace = null;
					public String getEquipPlace() {return EquipPlace;}
					public void setEquipPlace(String v) {EquipPlace = v;}
				// 限定的神器类型
	public int GodEquipClasses = 0;
					public int getGodEquipClasses() {return GodEquipClasses;}
					public void setGodEquipClasses(int v) {GodEquipClasses = v;}
				// 是否打破附加属性栏位限制（0：否，1：是）
	public int Orange = 0;
					public int getOrange() {return Orange;}
					public void setOrange(int v) {Orange = v;}
	
}
