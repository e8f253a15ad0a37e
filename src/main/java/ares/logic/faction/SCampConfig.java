/*
 * Camp configuration row with an id, a name and a leader. It is created by the no-arg constructor
 * for dynamic loading or copied field by field, and checkValid does no checks.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

/**
 * 阵营Id需求
 */
public class SCampConfig implements ConvMain.Checkable, Comparable<SCampConfig> {

	/**
	 * Orders rows by ascending id by subtracting ids, e.g. 2 against 5 gives -3.
	 */
	public int compareTo(SCampConfig o) {
		return id - o.id;
	}

	/**
	 * id重复和被忽略的除外
	 */
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}

	/**
	 * 这个是为了动态new类
	 */
	public SCampConfig(){}

	/**
	  * 由copy构成
	 * @param arg
	 */
	public SCampConfig(SCampConfig arg) {
		// name is a String reference, so the copy shares the same immutable string.
		id = arg.id;
		name = arg.name;
		leader = arg.leader;
	}
	
	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {}

	// 阵营id
	public int id = 0;
	public int getId() {return id;}
	public void setId(int val) {id = val;}

	// 阵营
	public String name = null;
	public String getName() {return name;}
	public void setName(String val) {name = val;}

	// 盟主
	public int leader = 0;
	public int getLeader() {return leader;}
	public void setLeader(int val) {leader = val;}

}
