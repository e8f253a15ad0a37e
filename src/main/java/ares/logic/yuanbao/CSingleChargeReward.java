/*
 * Holds one configuration row with an id, a charge id and a special-effects value. The copy
 * constructor copies each field, rows sort by id, and checkValid accepts every row without
 * checking.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class CSingleChargeReward implements ConvMain.Checkable, Comparable<CSingleChargeReward> {
	
	@Override
	public int compareTo(CSingleChargeReward o) {
		// Order is the id difference, so id 3 against id 7 gives -4 and id 3 sorts first.
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CSingleChargeReward() {
	}
	
	public CSingleChargeReward(CSingleChargeReward arg) {
		id = arg.id;
		Chargeid = arg.Chargeid;
		specialeffects = arg.specialeffects;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int getId() {
		return id;
	}
	
	public void setId(int v) {
		id = v;
	}
	
	public int id;
	public int getChargeid() {
		return Chargeid;
	}
	
	public void setChargeid(int v) {
		Chargeid = v;
	}
	
	public int Chargeid;
	public int getSpecialeffects() {
		return specialeffects;
	}
	
	public void setSpecialeffects(int v) {
		specialeffects = v;
	}
	
	public int specialeffects;
}
