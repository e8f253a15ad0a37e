/*
 * Holds one configuration record that links an id to a mapid. Records sort by ascending id, and
 * the copy constructor copies both ints.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class SGhostSealMap implements ConvMain.Checkable,Comparable<SGhostSealMap>{

	public int id;
	public int mapid;
	
	/**
	 * Equal ids compare as 0 even when their mapid values differ.
	 */
	public int compareTo(SGhostSealMap arg) {
		return this.id - arg.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SGhostSealMap() { }
	
	public SGhostSealMap(SGhostSealMap arg) {
		id = arg.id;
		mapid = arg.mapid;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int getId(){return this.id;}
	public void setId(int arg) {id = arg;}
	public int getMapid(){return this.mapid;}
	public void setMapid(int arg) {mapid = arg;}
}
