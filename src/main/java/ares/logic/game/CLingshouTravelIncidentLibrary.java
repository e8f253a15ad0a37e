/*
 * Holds one incident row: an id, a map name, a map string and a note, all strings except the id.
 * The row is a mutable record sorted by id and copied field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CLingshouTravelIncidentLibrary implements ConvMain.Checkable, Comparable<CLingshouTravelIncidentLibrary>{
	/**
	 * Ascending by id; ids 20 and 21 give -1, so 20 sorts first.
	 */
	public int compareTo(CLingshouTravelIncidentLibrary o) {
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CLingshouTravelIncidentLibrary() {}
	
	//dup
	public CLingshouTravelIncidentLibrary(CLingshouTravelIncidentLibrary arg) {
		this.id = arg.id;
		// Copies the id and the three String references. Strings cannot change, so the copy stays
		// independent of arg.
		this.mapName = arg.mapName;
		this.map = arg.map;
		this.describe = arg.describe;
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
	/* 备注 */
	public String describe = null; 
	public String getDescribe() { 
		return this.describe; 
	}
	public void setDescribe(String v) { 
		this.describe = v;;
	}
}
