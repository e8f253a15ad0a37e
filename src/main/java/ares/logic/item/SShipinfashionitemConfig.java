/*
 * Maps an id to a fashion id (shipinid) as one config row, which sorts by id and copies field by
 * field.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SShipinfashionitemConfig implements ConvMain.Checkable,Comparable<SShipinfashionitemConfig> {
	/**
	 * Returns the difference of the ids, so rows sort by id.
	 */
	@Override
	public int compareTo(SShipinfashionitemConfig o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Adds no checks; shipinid is not looked up in any other table.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public SShipinfashionitemConfig() {

	}
	public SShipinfashionitemConfig(SShipinfashionitemConfig arg) {
		this.id = arg.id;
		this.shipinid = arg.shipinid;
	}
	/**
	 * id
	 */
	public int id=0;
	public int    getId() {return this.id;}
	public void    setId(int arg) {this.id=arg;}
	/**
	 * 时装Id
	 */
	public int shipinid=0;
	public int    getShipinid() {return this.shipinid;}
	public void    setShipinid(int arg) {this.shipinid=arg;}
}
