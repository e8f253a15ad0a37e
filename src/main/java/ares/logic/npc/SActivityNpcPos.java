/*
 * Plain config row for an activity NPC placement. It holds the ids and map as ints, the position
 * and facing as doubles, and the start and back times as unparsed strings. Every field has a
 * getter and setter, the copy constructor copies them all one by one, and checkValid accepts every
 * row.
 */
package ares.logic.npc;

import java.util.Map;
import mytools.ConvMain;

/**
 * Activity NPC row: the NPC id, its map, position and facing, and the window (start and back time,
 * as date strings) it stands there.
 */
public class SActivityNpcPos implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SActivityNpcPos() {
	}

	/**
	 * Copies by assignment, so the two time strings are the same objects as in arg.
	 */
	public SActivityNpcPos(SActivityNpcPos arg) {
		this.id = arg.id;
		this.npcid = arg.npcid;
		this.npcMap = arg.npcMap;
		this.npcPosx = arg.npcPosx;
		this.npcPosy = arg.npcPosy;
		this.npcPosz = arg.npcPosz;
		this.npcDirection = arg.npcDirection;
		this.starttime = arg.starttime;
		this.backtime = arg.backtime;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public int npcid = 0;

	public int getNpcid() {
		return npcid;
	}

	public void setNpcid(int v) {
		npcid = v;
	}

	public int npcMap = 0;

	public int getNpcMap() {
		return npcMap;
	}

	public void setNpcMap(int v) {
		npcMap = v;
	}

	public double npcPosx = 0.0;

	public double getNpcPosx() {
		return npcPosx;
	}

	public void setNpcPosx(double v) {
		npcPosx = v;
	}

	public double npcPosy = 0.0;

	public double getNpcPosy() {
		return npcPosy;
	}

	public void setNpcPosy(double v) {
		npcPosy = v;
	}

	public double npcPosz = 0.0;

	public double getNpcPosz() {
		return npcPosz;
	}

	public void setNpcPosz(double v) {
		npcPosz = v;
	}

	public double npcDirection = 0.0;

	public double getNpcDirection() {
		return npcDirection;
	}

	public void setNpcDirection(double v) {
		npcDirection = v;
	}

	/**
	 * Null when the row gives no time. This class neither parses nor checks the strings, so a
	 * malformed date only shows up where they are read.
	 */
	public String starttime = null;

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String v) {
		starttime = v;
	}

	/**
	 * Null until set; together with starttime it bounds the window.
	 */
	public String backtime = null;

	public String getBacktime() {
		return backtime;
	}

	public void setBacktime(String v) {
		backtime = v;
	}
}
