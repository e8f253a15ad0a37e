/*
 * Holds one configuration record that pairs an id with a name. Records sort by ascending id, and
 * the copy constructor copies the id and shares the same name string reference.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class SFactionWelfareView implements ConvMain.Checkable,Comparable<SFactionWelfareView>{

	public int id;
	public String name;

	
	public int compareTo(SFactionWelfareView arg) {
		return this.id - arg.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFactionWelfareView() { }
	
	public SFactionWelfareView(SFactionWelfareView arg) {
		id = arg.id;
		name = arg.name;
	}

	/**
	 * The body is empty, so every record passes and the lookup map is never read.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int getId(){return this.id;}
	public void setId(int arg) {id = arg;}
	public String getName(){return this.name;}
	public void setName(String arg) {name = arg;}
}
