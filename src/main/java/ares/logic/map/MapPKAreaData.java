package ares.logic.map;

import java.util.LinkedList;
import java.util.List;

/**
 * Holds a list of MapPkAreaInfo entries that starts empty; getData returns the live list, not a
 * copy.
 */
public class MapPKAreaData {
	
	private List<MapPkAreaInfo> data = new LinkedList<>();

	public List<MapPkAreaInfo> getData() {
		return data;
	}

	public void setData(List<MapPkAreaInfo> data) {
		this.data = data;
	}
	
	

}
