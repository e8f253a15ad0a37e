/*
 * Holds one config row keyed by id, with a TitleUI string and the integers Diepoints, Killtext and
 * Dietext, each behind a getter and setter. It sorts by id and can be duplicated through the copy
 * constructor.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class STerritoryKill implements ConvMain.Checkable, Comparable<STerritoryKill> {
	@Override
	public int compareTo(STerritoryKill o) {
		// Sorts by ascending id; equal ids compare as 0.
		return this.id - o.id;

	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public STerritoryKill() {
	}

	/**
	 * Copies all five fields; TitleUI is a String, so sharing it between copies cannot change
	 * either one.
	 */
	public STerritoryKill(STerritoryKill arg) {
		this.id = arg.id;
		this.TitleUI = arg.TitleUI;
		this.Diepoints = arg.Diepoints;
		this.Killtext = arg.Killtext;
		this.Dietext = arg.Dietext;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public String TitleUI = null;

	public String getTitleUI() {
		return this.TitleUI;
	}

	public void setTitleUI(String v) {
		this.TitleUI = v;
	}

	public int Diepoints = 0;

	public int getDiepoints() {
		return this.Diepoints;
	}

	public void setDiepoints(int v) {
		this.Diepoints = v;
	}

	public int Killtext = 0;

	public int getKilltext() {
		return this.Killtext;
	}

	public void setKilltext(int v) {
		this.Killtext = v;
	}

	public int Dietext = 0;

	public int getDietext() {
		return this.Dietext;
	}

	public void setDietext(int v) {
		this.Dietext = v;
	}
}
