/*
 * Holds one row keyed by id with a currentlevel and a nextlevel value. Rows sort by ascending id
 * and are copied with the copy constructor.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SLingMaiItem implements ConvMain.Checkable, Comparable<SLingMaiItem> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}
	
	@Override
	public int compareTo(SLingMaiItem o) {
		// Returns id minus o.id. For example, 2 minus 9 gives -7, so 2 sorts first.
		return this.id - o.id;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ?>> objs) {
	}
	
	public SLingMaiItem() {
	}
	
	/**
	 * Copies the three ints, so later setter calls on either object do not affect the other.
	 */
	public SLingMaiItem(SLingMaiItem arg) {
		id = arg.id;
		currentlevel = arg.currentlevel;
		nextlevel = arg.nextlevel;
	}

	// 主键，道具id
	public int id;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	// 本阶
	public int currentlevel; 
	public int getCurrentlevel() {
		return currentlevel;
	}
	public void setCurrentlevel(int currentlevel) {
		this.currentlevel = currentlevel;
	}
	
	// 下阶
	public int nextlevel; 
	public int getNextlevel() {
		return nextlevel;
	}
	public void setNextlevel(int nextlevel) {
		this.nextlevel = nextlevel;
	}
}
