/*
 * Holds a map's walkable grids, a grid size and a list of grid positions, filled through the
 * setters and read through the getters.
 */
package ares.logic.map;

import java.util.LinkedList;
import java.util.List;

/**
 * The walkable grids of a map as its grid.json holds them: the grid size and each grid's position.
 */
public class JsonWalkableGridData {

	private float size;

	/**
	 * Starts as an empty list, so a reader gets an empty list rather than null until setData
	 * replaces it.
	 */
	private List<JsonWalkableGrid> data = new LinkedList<>();

	public float getSize() {
		return size;
	}

	public void setSize(float size) {
		this.size = size;
	}

	public List<JsonWalkableGrid> getData() {
		return data;
	}

	public void setData(List<JsonWalkableGrid> data) {
		this.data = data;
	}
}
