/*
 * Holds one configuration row keyed by id that ties a sceneid to a list of Guajibattle entries.
 * Rows sort by ascending id and can be duplicated with the copy constructor.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SGuajibattleConfig implements ConvMain.Checkable, Comparable<SGuajibattleConfig> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}
	
	@Override
	public int compareTo(SGuajibattleConfig o) {
		return this.id - o.id;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ?>> objs) {
	}
	
	public SGuajibattleConfig() {
	}
	
	public SGuajibattleConfig(SGuajibattleConfig arg) {
		id = arg.id;
		sceneid = arg.sceneid;
		// Copies the list reference only, so the copy and arg share one guajibattlelist, and
		// changing its contents through either object affects both.
		guajibattlelist = arg.guajibattlelist;
	}

	// 主键，类型
	public int id; 
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

	// 场景id
	public int sceneid; 
	public int getSceneid() {
		return sceneid;
	}
	public void setSceneid(int sceneid) {
		this.sceneid = sceneid;
	}

	// 挂机战斗的内容
	public ArrayList<Guajibattle> guajibattlelist; 
	public ArrayList<Guajibattle> getGuajibattlelist() {
		return guajibattlelist;
	}
	public void setGuajibattlelist(ArrayList<Guajibattle> guajibattlelist) {
		this.guajibattlelist = guajibattlelist;
	}
}
