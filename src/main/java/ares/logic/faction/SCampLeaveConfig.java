/*
 * Camp leaving configuration row, keyed by id, giving the wuxun to deduct and the type and amount
 * of money to deduct. Rows sort by ascending id through compareTo and are created through the
 * no-arg constructor for dynamic loading. The copy constructor duplicates all four int fields.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

/**
 * 阵营放弃
 */
public class SCampLeaveConfig implements ConvMain.Checkable, Comparable<SCampLeaveConfig> {

	/**
	 * A positive result means this row's id is larger, e.g. 9 against 4 gives 5.
	 */
	public int compareTo(SCampLeaveConfig o) {
		return id - o.id;
	}

	/**
	 * id重复和被忽略的除外
	 */
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}

	/**
	 * 这个是为了动态new类
	 */
	public SCampLeaveConfig(){}

	/**
	  * 由copy构成
	 * @param arg
	 */
	public SCampLeaveConfig(SCampLeaveConfig arg) {
		id = arg.id;
		wuxundeduct = arg.wuxundeduct;
		moneydeducttype = arg.moneydeducttype;
		moneydeductnum = arg.moneydeductnum;
	}
	
	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {}

	// id
	public int id = 0;
	public int getId() {return id;}
	public void setId(int val) {id = val;}

	// 扣除的武勋
	public int wuxundeduct = 0;
	public int getWuxundeduct() {return wuxundeduct;}
	public void setWuxundeduct(int val) {wuxundeduct = val;}

	// 扣除金钱类型
	public int moneydeducttype = 0;
	public int getMoneydeducttype() {return moneydeducttype;}
	public void setMoneydeducttype(int val) {moneydeducttype = val;}

	// 扣除金钱的数量
	public int moneydeductnum = 0;
	public int getMoneydeductnum() {return moneydeductnum;}
	public void setMoneydeductnum(int val) {moneydeductnum = val;}

}
