/*
 * Holds one configuration row that ties an id and a pet id to a list of petchip entries. The
 * values are exposed as public fields and through getters and setters, and compareTo orders rows
 * by id alone.
 */
package ares.logic.pet;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SPetchipSynthesis implements ConvMain.Checkable, Comparable<SPetchipSynthesis> {
	@Override
	public int compareTo(SPetchipSynthesis o) {
		// Returns the id difference, so rows sort by ascending id; for example, id 3 against id 8
		// gives -5.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SPetchipSynthesis() {
	}

	/**
	 * The copy shares the same chiplist object, so changes to one row's list show in the other.
	 */
	public SPetchipSynthesis(SPetchipSynthesis arg) {
		this.id = arg.id;
		this.petid = arg.petid;
		this.chiplist = arg.chiplist;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/**
	 * 道具唯一ID
	 */
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		this.id = v;
	}

	/**
	 * 宠物id
	 */
	public int petid = 0;
	public ArrayList<petchip> chiplist;

	public int getPetid() {
		return petid;
	}

	public void setPetid(int v) {
		this.petid = v;
	}

	public ArrayList<petchip> getChiplist() {
		return chiplist;
	}

	public void setChiplist(ArrayList<petchip> v) {
		this.chiplist = v;
	}

}
