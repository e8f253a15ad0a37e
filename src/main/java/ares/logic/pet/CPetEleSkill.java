/*
 * Holds one record with an id, name, element, sortid, icon, description and unlock, plus
 * accessors, ordering by id, a copy constructor and a checkValid that checks nothing. Every field
 * is an int or a String, so a copy shares no mutable state with its source.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CPetEleSkill implements ConvMain.Checkable  ,Comparable<CPetEleSkill> { 
	public int compareTo(CPetEleSkill o) {
		// Records with ids 8 and 8 compare as 0. sortid is not consulted here, so ordering by
		// sortid needs a separate comparator.
		return this.id -o.id ;
	}
	@SuppressWarnings("serial")
	static class NeedId extends RuntimeException {
	}
	public CPetEleSkill() {
	}
	public CPetEleSkill(CPetEleSkill arg) {
		id = arg.id;
		name = arg.name;
		element = arg.element;
		sortid = arg.sortid;
		icon = arg.icon;
		description = arg.description;
		unlock = arg.unlock;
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

	public int element = 0; 
	public int getElement() {
		return element;
	}
	public void setElement(int v) {
		element = v;
	}

	public int sortid = 0; 
	public int getSortid() {
		return sortid;
	}
	public void setSortid(int v) {
		sortid = v;
	}

	/**
	 * icon is an int, while name, description and unlock are Strings that default to null.
	 */
	public int icon = 0; 
	public int getIcon() {
		return icon;
	}
	public void setIcon(int v) {
		icon = v;
	}

	public String description = null; 
	public String getDescription() {
		return description;
	}
	public void setDescription(String v) {
		description = v;
	}

	public String unlock = null; 
	public String getUnlock() {
		return unlock;
	}
	public void setUnlock(String v) {
		unlock = v;
	}

}
