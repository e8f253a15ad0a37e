/*
 * Holds one record of an id and three int values, with bean accessors, a copy constructor and
 * ordering by ascending id; checkValid checks nothing.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CcultivateSlot implements ConvMain.Checkable , Comparable<CcultivateSlot>{
	/**
	 * With ids 1 and 3 the result is -2, which puts 1 first.
	 */
	@Override public int compareTo(CcultivateSlot o) { return this.id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L; 
	}

	public CcultivateSlot() {}
	public CcultivateSlot(CcultivateSlot _arg) { 
		id = _arg.id; 
		unlocklv = _arg.unlocklv; 
		moneytype = _arg.moneytype; 
		unlockmoney = _arg.unlockmoney; 
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId() { return this.id; }
	public void setId(int _v) { this.id = _v; }

	/**
	 * Each int starts at 0 until set, so an unset record reads as zeros.
	 */
	public int unlocklv = 0;
	public int getUnlocklv() { return this.unlocklv; }
	public void setUnlocklv(int _v) { this.unlocklv = _v; }

	public int moneytype = 0;
	public int getMoneytype() { return this.moneytype; }
	public void setMoneytype(int _v) { this.moneytype = _v; }

	public int unlockmoney = 0;
	public int getUnlockmoney() { return this.unlockmoney; }
	public void setUnlockmoney(int _v) { this.unlockmoney = _v; }

}
