/*
 * Holds one record of an int id, two further ints and two string times, with a public field and
 * getter/setter for each; instances sort by id and copy field by field.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SCashGiveItem implements ConvMain.Checkable,Comparable<SCashGiveItem>
{
	/**
	 * A negative result places this record before the other; id 2 against id 5 gives -3.
	 */
	public int compareTo(SCashGiveItem other) { return this.id - other.id; }
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public SCashGiveItem() {}
	public SCashGiveItem(final SCashGiveItem _o_)
	{
		id = _o_.id;
		moneynum = _o_.moneynum;
		itemID = _o_.itemID;
		startTime = _o_.startTime;
		endTime = _o_.endTime;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }

	public int id = 0;
	public int getId() { return id; }
	public void setId(int _v_) { id = _v_; }

	public int moneynum = 0;
	public int getMoneynum() { return moneynum; }
	public void setMoneynum(int _v_) { moneynum = _v_; }

	public int itemID = 0;
	public int getItemID() { return itemID; }
	public void setItemID(int _v_) { itemID = _v_; }

	/**
	 * Starts null, as does endTime; the int fields start at 0.
	 */
	public String startTime = null;
	public String getStartTime() { return startTime; }
	public void setStartTime(String _v_) { startTime = _v_; }

	public String endTime = null;
	public String getEndTime() { return endTime; }
	public void setEndTime(String _v_) { endTime = _v_; }

}
