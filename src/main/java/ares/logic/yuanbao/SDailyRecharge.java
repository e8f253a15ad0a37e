/*
 * Holds one record of an int id, int day bounds, string times, a string type, an int chargeid and
 * a list of GiftItems, with a public field and accessors for each; records sort by id.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SDailyRecharge implements ConvMain.Checkable,Comparable<SDailyRecharge>
{
	public int compareTo(SDailyRecharge other) { return this.id - other.id; }
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public SDailyRecharge() {}
	/**
	 * itemlist is copied by reference, so the copy and the source share one GiftItems list; the
	 * other fields are ints or Strings.
	 */
	public SDailyRecharge(final SDailyRecharge _o_)
	{
		id = _o_.id;
		startday = _o_.startday;
		endday = _o_.endday;
		starttime = _o_.starttime;
		endtime = _o_.endtime;
		type = _o_.type;
		chargeid = _o_.chargeid;
		itemlist = _o_.itemlist;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }

	public int id = 0;
	public int getId() { return id; }
	public void setId(int _v_) { id = _v_; }

	public int startday = 0;
	public int getStartday() { return startday; }
	public void setStartday(int _v_) { startday = _v_; }

	public int endday = 0;
	public int getEndday() { return endday; }
	public void setEndday(int _v_) { endday = _v_; }

	public String starttime = null;
	public String getStarttime() { return starttime; }
	public void setStarttime(String _v_) { starttime = _v_; }

	public String endtime = null;
	public String getEndtime() { return endtime; }
	public void setEndtime(String _v_) { endtime = _v_; }

	/**
	 * Stored as a String rather than an int, and null until set.
	 */
	public String type = null;
	public String getType() { return type; }
	public void setType(String _v_) { type = _v_; }

	public int chargeid = 0;
	public int getChargeid() { return chargeid; }
	public void setChargeid(int _v_) { chargeid = _v_; }

	/**
	 * Null until set; getItemlist returns the stored list, not a copy.
	 */
	public ArrayList<GiftItems> itemlist;
	public ArrayList<GiftItems> getItemlist() { return itemlist; }
	public void setItemlist(ArrayList<GiftItems> _v_) { itemlist = _v_; }

}
