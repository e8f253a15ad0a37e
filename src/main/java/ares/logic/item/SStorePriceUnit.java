/*
 * Holds one price-unit row: an id, the id of the neighbouring lower item (lowitemid), and an int
 * proportion between the two prices. Rows sort by id and copy field by field.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SStorePriceUnit implements ConvMain.Checkable,Comparable<SStorePriceUnit> {
	/**
	 * Compares by subtracting the ids; equal ids give 0.
	 */
	@Override
	public int compareTo(SStorePriceUnit o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	/**
	 * No check ties lowitemid to an existing item.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public SStorePriceUnit() {

	}
	public SStorePriceUnit(SStorePriceUnit arg) {
		this.id = arg.id;
		this.lowitemid = arg.lowitemid;
		this.proportion = arg.proportion;
	}
	/**
	 * id
	 */
	public int id=0;
	public int    getId() {return this.id;}
	public void    setId(int arg) {this.id=arg;}
	/**
	 * 相邻低级物品id
	 */
	public int lowitemid=0;
	public int    getLowitemid() {return this.lowitemid;}
	public void    setLowitemid(int arg) {this.lowitemid=arg;}
	/**
	 * 与低级物品价格的比例值
	 */
	public int proportion=0;
	public int    getProportion() {return this.proportion;}
	public void    setProportion(int arg) {this.proportion=arg;}
}
