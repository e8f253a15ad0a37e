/*
 * Holds one configuration record that links an id to a skillid and a skillname. Records sort
 * ascending by id and can be copied, and the validity check accepts every record.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SMagicScreen implements ConvMain.Checkable, Comparable<SMagicScreen> {

	@Override
	public int compareTo(SMagicScreen o) {
		return id-o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SMagicScreen() {}
	public SMagicScreen(SMagicScreen arg) {
		this.id = arg.id;
		this.skillid = arg.skillid;
		// Copies the String reference, so both records hold the same immutable string.
		this.skillname = arg.skillname;
	}
	@Override
	public void checkValid(
			Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId() {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	public int skillid = 0;
	public int getSkillid() {
		return this.skillid;
	}
	public void setSkillid(int v) {
		this.skillid = v;
	}
	/**
	 * Starts as null rather than empty, so code reading it must handle null.
	 */
	public String skillname = null;
	public String getSkillname() {
		return this.skillname;
	}
	public void setSkillname(String v) {
		this.skillname = v;
	}

}
