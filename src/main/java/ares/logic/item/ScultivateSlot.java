/*
 * Describes one ScultivateSlot row: the slot id, the level needed to unlock it, the currency type
 * and the amount to pay. Rows sort by ascending id. The copy constructor copies all four ints.
 * checkValid checks nothing, so no relation between these values is enforced here.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class ScultivateSlot implements ConvMain.Checkable, Comparable<ScultivateSlot>{
	/**
	 * With ids 2 and 5 the result is -3, so slot 2 comes first.
	 */
	public int compareTo(ScultivateSlot o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public ScultivateSlot(){}
	public ScultivateSlot(ScultivateSlot arg){
		id=arg.id;
		unlocklv=arg.unlocklv;
		moneytype=arg.moneytype;
		unlockmoney=arg.unlockmoney;
	}
	
	@SuppressWarnings("unchecked")
	public void checkValid( @SuppressWarnings("rawtypes") Map<String,Map<java.lang.Integer,? extends Object>> objs) {
	}
				// 槽id
	public int id = 0;
					public int getId() {return id;}
					public void setId(int v) {id = v;}
				// 解锁槽需要的等级
	public int unlocklv = 0;
					public int getUnlocklv() {return unlocklv;}
					public void setUnlocklv(int v) {unlocklv = v;}
				// 货币类型
	public int moneytype = 0;
					public int getMoneytype() {return moneytype;}
					public void setMoneytype(int v) {moneytype = v;}
				// 解锁槽需要的金钱
	public int unlockmoney = 0;
					public int getUnlockmoney() {return unlockmoney;}
					public void setUnlockmoney(int v) {unlockmoney = v;}
	
}
