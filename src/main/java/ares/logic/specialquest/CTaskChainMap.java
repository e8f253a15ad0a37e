/*
 * A mutable record of an int id and two strings, each reachable through its public field or its
 * getter and setter, which can be copied, sorted by id and passed wherever ConvMain.Checkable is
 * expected.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class CTaskChainMap implements ConvMain.Checkable, Comparable<CTaskChainMap> {

	/**
	 * Orders ascending by id, returning the difference of the two ids, so id 4 against id 9 yields
	 * -5 and equal ids yield 0.
	 */
	@Override
	public int compareTo(CTaskChainMap o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CTaskChainMap() {
	}
	public CTaskChainMap(CTaskChainMap arg) {
		this.id = arg.id;
		this.MapResources = arg.MapResources;
		this.MapName = arg.MapName;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** 地图ID 对应d_CMapResource 关联 */
	public int id = 0;
	/** 地图ID 对应d_CMapResource 关联 */
	public int getId( ) {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	/** 开场动画名字 */
	public String MapResources = null;
	/** 开场动画名字 */
	public String getMapResources( ) {
		return this.MapResources;
	}
	public void setMapResources(String v) {
		this.MapResources = v;
	}
	/** 地图名字 */
	public String MapName = null;
	/** 地图名字 */
	public String getMapName( ) {
		return this.MapName;
	}
	public void setMapName(String v) {
		this.MapName = v;
	}
}
