/*
 * Holds one configuration row linking an id to a designationlevel and a relateskill string. Rows
 * sort by id, the copy constructor copies all three fields, and checkValid passes every row
 * without checks.
 */
package ares.logic.zhiye;

import java.util.Map;

import mytools.ConvMain;

public class SSkilldesignation implements ConvMain.Checkable, Comparable<SSkilldesignation> {
	public int compareTo(SSkilldesignation o) {
		return (id - o.id);
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SSkilldesignation() {
	}

	public SSkilldesignation(SSkilldesignation arg) {
		id = arg.id;
		designationlevel = arg.designationlevel;
		relateskill = arg.relateskill;
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public int designationlevel = 0;

	public int getDesignationlevel() {
		return designationlevel;
	}

	public void setDesignationlevel(int v) {
		designationlevel = v;
	}

	/**
	 * Stays null until it is set. The copy constructor shares the same String object, and Java
	 * strings cannot change, so the copy stays independent.
	 */
	public String relateskill = null;

	public String getRelateskill() {
		return relateskill;
	}

	public void setRelateskill(String v) {
		relateskill = v;
	}

	@Override
	public void checkValid(
			Map<String, Map<Integer, ? extends Object>> objs) {
	}
}
