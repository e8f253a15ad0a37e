/*
 * Holds one set-out row of an id, a description, a map name and a map string, in a mutable record
 * sorted by id and copied field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CLingshouTravelSetoutLibrary implements ConvMain.Checkable, Comparable<CLingshouTravelSetoutLibrary>{
	/**
	 * Ascending by id; ids 15 and 9 give 6, so 9 sorts first.
	 */
	public int compareTo(CLingshouTravelSetoutLibrary o) {
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CLingshouTravelSetoutLibrary() {}
	
	//dup
	public CLingshouTravelSetoutLibrary(CLingshouTravelSetoutLibrary arg) {
		this.id = arg.id;
		// The three strings are copied as references. Strings cannot change, so the copy does not
		// follow later setter calls on arg.
		this.describe = arg.describe;
		this.mapName = arg.mapName;
		this.map = arg.map;
	}
	
	//域校验
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		}
	
	/* id */
	public int id = 0; 
	public int getId() { 
		return this.id; 
	}
	public void setId(int v) { 
		this.id = v;;
	}
	/* 描述 */
	public String describe = null; 
	public String getDescribe() { 
		return this.describe; 
	}
	public void setDescribe(String v) { 
		this.describe = v;;
	}
	/* 地图名称 */
	public String mapName = null; 
	public String getMapName() { 
		return this.mapName; 
	}
	public void setMapName(String v) { 
		this.mapName = v;;
	}
	/* 地图 */
	public String map = null; 
	public String getMap() { 
		return this.map; 
	}
	public void setMap(String v) { 
		this.map = v;;
	}
}
