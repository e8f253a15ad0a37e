/*
 * Holds one row of a school-skill table, an int id and a name, with getters, setters, a copy
 * constructor, id ordering and a Checkable hook that checks nothing.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class CSchoolSkill implements ConvMain.Checkable , Comparable<CSchoolSkill> {
	@Override
	public int compareTo(CSchoolSkill o) {
		// Subtracts the ids, so records sort in ascending id order.
		return this.id - o.id;
	}
	
	static class NeedId  extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CSchoolSkill() {
		super();
	}
	
	public CSchoolSkill(CSchoolSkill arg) {
		super();
		this.id = arg.id;
		this.skillname = arg.skillname;
	}
	public void checkValid(Map<String , Map<Integer, ? extends Object>> objs) {
	}
	
	
	
	/**
	 * ID
	*/
	public int id = 0;
	
	public int getId() {return this.id;}
	

	public void	setId(int v) {this.id = v;}

	
	/**
	 * 技能系别
	*/
	public String skillname = null;
	
	public String getSkillname() {return this.skillname;}
	

	public void	setSkillname(String v) {this.skillname = v;}

	
}
