/*
 * Plain data record for a suit: id, level, school, a description and a list of suit effects, with
 * getters and setters for each. Instances sort by ascending id, and checkValid accepts any input
 * because its body is empty.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class Cyufusuit implements ConvMain.Checkable,Comparable<Cyufusuit>{
public int compareTo(Cyufusuit o){return this.id - o.id;}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}

	public Cyufusuit() {}
	/**
	 * Copies field by field; the suiteffect list reference is shared with the source, not
	 * duplicated.
	 */
	public Cyufusuit(Cyufusuit arg) {
		this.id = arg.id;
		this.level = arg.level;
		this.school = arg.school;
		this.suitdescribe = arg.suitdescribe;
		this.suiteffect = arg.suiteffect;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){
	}

	public int id = 0;
	public int getId() { return id; }
	public void setId(int v) {  id = v; }

	public int level = 0;
	public int getLevel() { return level; }
	public void setLevel(int v) {  level = v; }

	public java.lang.String school = null;
	public java.lang.String getSchool() { return school; }
	public void setSchool(java.lang.String v) {  school = v; }

	public java.lang.String suitdescribe = null;
	public java.util.ArrayList<lingyisuiteffect> suiteffect ;
	public java.lang.String getSuitdescribe() { return suitdescribe; }
	public void setSuitdescribe(java.lang.String v) {  suitdescribe = v; }
	public java.util.ArrayList<lingyisuiteffect> getSuiteffect() { return suiteffect; }
	public void setSuiteffect(java.util.ArrayList<lingyisuiteffect> v) {  suiteffect = v; }
	

}
