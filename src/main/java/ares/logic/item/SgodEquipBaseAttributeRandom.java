/*
 * Holds one entry of the base attribute library for god equipment: an id, an Interval string for
 * the value range, a RandomRate chance, a Score and a GodEquipClasses restriction, each with a
 * getter and a setter. Rows sort by ascending id, and the copy constructor copies all five fields.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SgodEquipBaseAttributeRandom implements ConvMain.Checkable, Comparable<SgodEquipBaseAttributeRandom>{
	public int compareTo(SgodEquipBaseAttributeRandom o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public SgodEquipBaseAttributeRandom(){}
	public SgodEquipBaseAttributeRandom(SgodEquipBaseAttributeRandom arg){
		id=arg.id;
		Interval=arg.Interval;
		RandomRate=arg.RandomRate;
		Score=arg.Score;
		GodEquipClasses=arg.GodEquipClasses;
	}
	
	@SuppressWarnings("unchecked")
	public void checkValid( @SuppressWarnings("rawtypes") Map<String,Map<java.lang.Integer,? extends Object>> objs) {
	}
				// 属性库id
	public int id = 0;
					public int getId() {return id;}
					public void setId(int v) {id = v;}
				// 属性最大和最小值
	public String Interval = null;
					public String getInterval() {return Interval;}
					public void setInterval(String v) {Interval = v;}
				// 随机几率（9999为百分之百）
	public int RandomRate = 0;
					public int getRandomRate() {return RandomRate;}
					public void setRandomRate(int v) {RandomRate = v;}
				// 该属性给装备提供的评分
	public int Score = 0;
					public int getScore() {return Score;}
					public void setScore(int v) {Score = v;}
				// 限定的神器类型
	public int GodEquipClasses = 0;
					public int getGodEquipClasses() {return GodEquipClasses;}
					public void setGodEquipClasses(int v) {GodEquipClasses = v;}
	
}
