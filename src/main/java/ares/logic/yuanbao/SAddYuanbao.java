/*
 * Holds one record of an int id, three string fields, an int and two integer lists, with accessors
 * for each; records sort by ascending id.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SAddYuanbao implements ConvMain.Checkable,Comparable<SAddYuanbao>
{
	public int compareTo(SAddYuanbao other) { return this.id - other.id; }
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public SAddYuanbao() {}
	/**
	 * Copies the list references rather than the lists, so a copy and its source share the same
	 * item and itemnum lists, and a change through one shows in the other.
	 */
	public SAddYuanbao(final SAddYuanbao _o_)
	{
		id = _o_.id;
		serverid = _o_.serverid;
		starttime = _o_.starttime;
		endtime = _o_.endtime;
		cashlevel = _o_.cashlevel;
		item = _o_.item;
		itemnum = _o_.itemnum;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }

	public int id = 0;
	public int getId() { return id; }
	public void setId(int _v_) { id = _v_; }

	public String serverid = null;
	public String getServerid() { return serverid; }
	public void setServerid(String _v_) { serverid = _v_; }

	public String starttime = null;
	public String getStarttime() { return starttime; }
	public void setStarttime(String _v_) { starttime = _v_; }

	public String endtime = null;
	public String getEndtime() { return endtime; }
	public void setEndtime(String _v_) { endtime = _v_; }

	public int cashlevel = 0;
	public int getCashlevel() { return cashlevel; }
	public void setCashlevel(int _v_) { cashlevel = _v_; }

	/**
	 * Left null by the no-argument constructor; getItem hands back the stored list itself, not a
	 * copy.
	 */
	public ArrayList<Integer> item;
	public ArrayList<Integer> getItem() { return item; }
	public void setItem(ArrayList<Integer> _v_) { item = _v_; }

	public ArrayList<Integer> itemnum;
	public ArrayList<Integer> getItemnum() { return itemnum; }
	public void setItemnum(ArrayList<Integer> _v_) { itemnum = _v_; }

}
