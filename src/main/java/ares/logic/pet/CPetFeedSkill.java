/*
 * Holds one record of an id, a name, a display string, several int settings and a list of Property
 * entries. It has accessors, ordering by id through subtraction, a copy constructor and a
 * checkValid that checks nothing. Every field except propertylist is an int or a String.
 */
package ares.logic.pet;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CPetFeedSkill implements ConvMain.Checkable  ,Comparable<CPetFeedSkill> { 
	public int compareTo(CPetFeedSkill o) {
		return this.id -o.id ;
	}
	@SuppressWarnings("serial")
	static class NeedId extends RuntimeException {
	}
	public CPetFeedSkill() {
	}
	public CPetFeedSkill(CPetFeedSkill arg) {
		id = arg.id;
		name = arg.name;
		skillicon = arg.skillicon;
		type = arg.type;
		skilllevel = arg.skilllevel;
		petlevel = arg.petlevel;
		needLingqi = arg.needLingqi;
		// The copy shares arg's propertylist, so Property entries added or removed through either
		// record appear in both.
		propertylist = arg.propertylist;
		score = arg.score;
		display = arg.display;
		value = arg.value;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object> > objs) {
	}

	public int id = 0; 
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}

	public String name = null; 
	public String getName() {
		return name;
	}
	public void setName(String v) {
		name = v;
	}

	public int skillicon = 0; 
	public int getSkillicon() {
		return skillicon;
	}
	public void setSkillicon(int v) {
		skillicon = v;
	}

	/**
	 * getType and setType read and write this plain int, and no range is enforced on it.
	 */
	public int type = 0; 
	public int getType() {
		return type;
	}
	public void setType(int v) {
		type = v;
	}

	public int skilllevel = 0; 
	public int getSkilllevel() {
		return skilllevel;
	}
	public void setSkilllevel(int v) {
		skilllevel = v;
	}

	public int petlevel = 0; 
	public int getPetlevel() {
		return petlevel;
	}
	public void setPetlevel(int v) {
		petlevel = v;
	}

	/**
	 * needLingqi, like petlevel and skilllevel, is a plain int stored as given; this class checks
	 * no relation between them.
	 */
	public int needLingqi = 0; 
	public int getNeedLingqi() {
		return needLingqi;
	}
	public void setNeedLingqi(int v) {
		needLingqi = v;
	}

	/**
	 * Has no initializer, so it stays null until set, and callers must check before iterating. The
	 * getter returns the stored list, not a copy.
	 */
	public ArrayList<Property> propertylist; 
	public ArrayList<Property> getPropertylist() {
		return propertylist;
	}
	public void setPropertylist(ArrayList<Property> v) {
		propertylist = v;
	}

	public int score = 0; 
	public int getScore() {
		return score;
	}
	public void setScore(int v) {
		score = v;
	}

	public String display = null; 
	public String getDisplay() {
		return display;
	}
	public void setDisplay(String v) {
		display = v;
	}

	public int value = 0; 
	public int getValue() {
		return value;
	}
	public void setValue(int v) {
		value = v;
	}

}
