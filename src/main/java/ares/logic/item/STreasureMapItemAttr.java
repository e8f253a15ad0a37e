/*
 * Holds one row giving a map category (maptype) for an id; rows sort by id and copy field by
 * field.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class STreasureMapItemAttr implements ConvMain.Checkable,Comparable<STreasureMapItemAttr> {
	/**
	 * Returns the difference of the ids, so equal ids compare as 0.
	 */
	@Override
	public int compareTo(STreasureMapItemAttr o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Performs no checks.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public STreasureMapItemAttr() {

	}
	public STreasureMapItemAttr(STreasureMapItemAttr arg) {
		this.id = arg.id;
		this.maptype = arg.maptype;
	}
	/**
	 * id
	 */
	public int id=0;
	public int    getId() {return this.id;}
	public void    setId(int arg) {this.id=arg;}
	/**
	 * 地图类别
	 */
	public int maptype=0;
	public int    getMaptype() {return this.maptype;}
	public void    setMaptype(int arg) {this.maptype=arg;}
}
