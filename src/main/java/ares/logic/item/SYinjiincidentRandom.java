/*
 * Holds one configuration row for a Yinji random pool: pool and attribute-library ids, the Min and
 * Max count bounds, a Canrepeat flag, a YinjiPlace string and the per-quality chances Blue, Purple
 * and Orange. Every field is public and also has a getter and a setter, so callers may use either.
 * Rows sort by ascending id through compareTo. The copy constructor copies all nine fields, and
 * for YinjiPlace it copies the String reference.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SYinjiincidentRandom implements ConvMain.Checkable, Comparable<SYinjiincidentRandom>{
	/**
	 * Orders rows by subtracting ids: ids 3 and 7 give -4, so 3 sorts first, and equal ids give 0.
	 */
	public int compareTo(SYinjiincidentRandom o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public SYinjiincidentRandom(){}
	public SYinjiincidentRandom(SYinjiincidentRandom arg){
		id=arg.id;
		attrid=arg.attrid;
		Min=arg.Min;
		Max=arg.Max;
		Canrepeat=arg.Canrepeat;
		YinjiPlace=arg.YinjiPlace;
		Blue=arg.Blue;
		Purple=arg.Purple;
		Orange=arg.Orange;
	}
	
	/**
	 * The body is empty, so any map, even null, is accepted and no row is rejected.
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
				// 此随机池下邪器的最小属性条数
	public int Min = 0;
					public int getMin() {return Min;}
					public void setMin(int v) {Min = v;}
				// 此随机池下邪器的最大属性条数
	public int Max = 0;
					public int getMax() {return Max;}
					public void setMax(int v) {Max = v;}
				// 此随机池下属性是否可以重复
	public int Canrepeat = 0;
					public int getCanrepeat() {return Canrepeat;}
					public void setCanrepeat(int v) {Canrepeat = v;}
				// 此随机池下使用的邪器栏位范围
	public String YinjiPlace = null;
					public String getYinjiPlace() {return YinjiPlace;}
					public void setYinjiPlace(String v) {YinjiPlace = v;}
				// 当邪器为蓝色时，此随机池的随机几率（9999为一百分比）
	public int Blue = 0;
					public int getBlue() {return Blue;}
					public void setBlue(int v) {Blue = v;}
				// 当邪器为紫色时，此随机池的随机几率（9999为一百分比）
	public int Purple = 0;
					public int getPurple() {return Purple;}
					public void setPurple(int v) {Purple = v;}
				// 当邪器为橙色时，此随机池的随机几率（9999为一百分比）
	public int Orange = 0;
					public int getOrange() {return Orange;}
					public void setOrange(int v) {Orange = v;}
	
}
