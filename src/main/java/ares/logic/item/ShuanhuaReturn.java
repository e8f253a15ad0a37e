/*
 * Holds a record keyed by id, with skillid, equipid and a list of ShuanhuaReturnList entries, and
 * orders records by ascending id through compareTo. Fields are public and are also reachable
 * through getters and setters; checkValid does nothing.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class ShuanhuaReturn implements ConvMain.Checkable, Comparable<ShuanhuaReturn> {
	@Override
	public int compareTo(ShuanhuaReturn o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public ShuanhuaReturn() {
	}

	public ShuanhuaReturn(ShuanhuaReturn arg) {
		id = arg.id;
		skillid = arg.skillid;
		equipid = arg.equipid;
		// Assigns the same list object, so the copy and arg share their returnList entries.
		returnList = arg.returnList;
	}

	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}

	public int skillid = 0;
	public int getSkillid() {
		return skillid;
	}
	public void setSkillid(int v) {
		skillid = v;
	}

	public int equipid = 0;
	public int getEquipid() {
		return equipid;
	}
	public void setEquipid(int v) {
		equipid = v;
	}

	public ArrayList<ShuanhuaReturnList> returnList;
	public ArrayList<ShuanhuaReturnList> getReturnList() {
		return returnList;
	}
	public void setReturnList(ArrayList<ShuanhuaReturnList> v) {
		returnList = v;
	}

}
