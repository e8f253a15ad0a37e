/*
 * Holds one patrol configuration: an id and a list of PatrolPosition entries. Rows sort by id, the
 * copy constructor shares the list reference, and checkValid accepts anything.
 */
package ares.logic.map;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CMapPatrolConfig implements ConvMain.Checkable, Comparable<CMapPatrolConfig> {
	
	@Override
	public int compareTo(CMapPatrolConfig o) {	
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CMapPatrolConfig() {
		/* empty */
	}
	@SuppressWarnings("unused")
	public CMapPatrolConfig(CMapPatrolConfig arg) {
		this.id = arg.id;
		
		this.pos = arg.pos;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
 		
	}

	/**
	 * id defaults to 0, and pos stays null until set.
	 */
	public int id = 0;
	
	/**
	 * 坐标组
	 */
	public ArrayList<PatrolPosition> pos;
	
	public int getId() {
		return this.id;
	}
	
	public void setId(int v) {
		id = v;
	}
	
	public ArrayList<PatrolPosition> getPos() {
		return this.pos;
	}
	
	public void setPos(ArrayList<PatrolPosition> v) {
		pos = v;		
	}
}
