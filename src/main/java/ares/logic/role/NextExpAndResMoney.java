/*
 * Holds one row of numeric settings keyed by an integer id: experience, resource money, three long
 * day limits, two reference values, two level values, a max YF experience value and huoli. Every
 * field is a public primitive with a matching getter and setter, so callers may read or write it
 * either way. Instances sort by id through compareTo. Through ConvMain.Checkable the type can be
 * handed a map of loaded objects for cross-checking, though checkValid here does nothing with it.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class NextExpAndResMoney implements ConvMain.Checkable, Comparable<NextExpAndResMoney> {
	
	@Override
	public int compareTo(NextExpAndResMoney o) {
		// Orders ascending by id using the id difference: id 3 against id 5 gives -2, so 3 sorts
		// first, and equal ids give 0.
		return this.id -o.id;
		
	}
	
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public NextExpAndResMoney() {
	}
	
	/**
	 * Copies all twelve fields one by one. Every field is a primitive, so the copy shares no state
	 * with arg. A field added to the class must also be added here or copies will keep its default
	 * of 0.
	 */
	public NextExpAndResMoney(NextExpAndResMoney arg) {
		this.id = arg.id;
		this.exp = arg.exp;
		this.resmoney = arg.resmoney;
		this.expdaylimit = arg.expdaylimit;
		this.moneydaylimit = arg.moneydaylimit;
		this.smoneydaylimit = arg.smoneydaylimit;
		this.expreference = arg.expreference;
		this.moneyreference = arg.moneyreference;
		this.levelGS = arg.levelGS;
		this.levelPS = arg.levelPS;
		this.maxYFExp = arg.maxYFExp;
		this.huoli = arg.huoli;
		
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	/**
	 * The key that compareTo orders by. Like every other field it defaults to 0 until set.
	 */
	public int id = 0;
	
	public int getId() {
		return id;
	}
	
	public void setId(int v) {
		id = v;
	}
	
	public int exp = 0;
	
	public int getExp() {
		return exp;
	}
	
	public void setExp(int v) {
		exp = v;
	}
	
	public int resmoney = 0;
	
	public int getResmoney() {
		return resmoney;
	}
	
	public void setResmoney(int v) {
		resmoney = v;
	}
	
	/**
	 * This field and the two that follow are long while the rest are int, so their getters and
	 * setters take and return long.
	 */
	public long expdaylimit = 0;
	
	public long getExpdaylimit() {
		return expdaylimit;
	}
	
	public void setExpdaylimit(long v) {
		expdaylimit = v;
	}
	
	public long moneydaylimit = 0;
	
	public long getMoneydaylimit() {
		return moneydaylimit;
	}
	
	public void setMoneydaylimit(long v) {
		moneydaylimit = v;
	}
	
	public long smoneydaylimit = 0;
	
	public long getSmoneydaylimit() {
		return smoneydaylimit;
	}
	
	public void setSmoneydaylimit(long v) {
		smoneydaylimit = v;
	}
	
	public int expreference = 0;
	
	public int getExpreference() {
		return expreference;
	}
	
	public void setExpreference(int v) {
		expreference = v;
	}
	
	public int moneyreference = 0;
	
	public int getMoneyreference() {
		return moneyreference;
	}
	
	public void setMoneyreference(int v) {
		moneyreference = v;
	}
	
	public int levelGS = 0;
	
	public int getLevelGS() {
		return levelGS;
	}
	
	public void setLevelGS(int v) {
		levelGS = v;
	}
	
	public int levelPS = 0;
	
	public int getLevelPS() {
		return levelPS;
	}
	
	public void setLevelPS(int v) {
		levelPS = v;
	}
	
	public int maxYFExp = 0;
	
	public int getMaxYFExp() {
		return maxYFExp;
	}
	
	public void setMaxYFExp(int v) {
		maxYFExp = v;
	}
	
	public int huoli = 0;
	
	public int getHuoli() {
		return huoli;
	}
	
	public void setHuoli(int v) {
		huoli = v;
	}
}
