/*
 * Holds one shop-group record as eight public int fields, each zero by default and each with a
 * plain getter and setter. A record can be built empty and filled through setters, or copied field
 * by field from another record. Records sort by id.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")
public class STerritoryShopgroup implements ConvMain.Checkable, Comparable<STerritoryShopgroup> {
	@Override
	public int compareTo(STerritoryShopgroup o) {
		// Returns this id minus the other id, so ids 3 and 5 give -2 and this record sorts first.
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public STerritoryShopgroup() {
	}
	
	/**
	 * Copies all eight fields from arg, which must be non-null.
	 */
	public STerritoryShopgroup(STerritoryShopgroup arg) {
		this.id = arg.id;
		this.group = arg.group;
		this.chance = arg.chance;
		this.moneytype = arg.moneytype;
		this.itemprice = arg.itemprice;
		this.sell = arg.sell;
		this.label = arg.label;
		this.eachnum = arg.eachnum;
	}
	
	/**
	 * The body is empty, so a record passes this check whatever its field values are.
	 */
	@SuppressWarnings("unused")
	@Override
	public void checkValid(Map<String, Map<Integer,? extends Object>> objs) {
	}
	
	public int id = 0;
	
	public int getId() {
		return id;
	}
	
	public void setId(int v) {
		id = v;
	}
	
	public int group = 0;
	
	public int getGroup() {
		return group;
	}
	
	public void setGroup(int v) {
		group = v;
	}
	
	public int chance = 0;
	
	public int getChance() {
		return chance;
	}
	
	public void setChance(int v) {
		chance = v;
	}
	
	public int moneytype = 0;
	
	public int getMoneytype() {
		return moneytype;
	}
	
	public void setMoneytype(int v) {
		moneytype = v;
	}
	
	public int itemprice = 0;
	
	public int getItemprice() {
		return itemprice;
	}
	
	public void setItemprice(int v) {
		itemprice = v;
	}
	
	public int sell = 0;
	
	public int getSell() {
		return sell;
	}
	
	public void setSell(int v) {
		sell = v;
	}
	
	public int label = 0;
	
	public int getLabel() {
		return label;
	}
	
	public void setLabel(int v) {
		label = v;
	}
	
	public int eachnum = 0;
	
	public int getEachnum() {
		return eachnum;
	}
	
	public void setEachnum(int v) {
		eachnum = v;
	}
	
}
