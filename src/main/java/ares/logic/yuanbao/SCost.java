/*
 * Holds one record of three ints, id, cost and jinbi, with public fields and accessors; instances
 * sort by ascending id and copy field by field.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SCost implements ConvMain.Checkable,Comparable<SCost>
{
	public int compareTo(SCost other) { return this.id - other.id; }
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public SCost() {}
	/**
	 * With only int fields, the copy is fully independent of the source.
	 */
	public SCost(final SCost _o_)
	{
		id = _o_.id;
		cost = _o_.cost;
		jinbi = _o_.jinbi;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }

	public int id = 0;
	public int getId() { return id; }
	public void setId(int _v_) { id = _v_; }

	public int cost = 0;
	public int getCost() { return cost; }
	public void setCost(int _v_) { cost = _v_; }

	public int jinbi = 0;
	public int getJinbi() { return jinbi; }
	public void setJinbi(int _v_) { jinbi = _v_; }

}
