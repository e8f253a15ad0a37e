/*
 * Holds one record of an int id, int day and type values, two string times, two further ints and a
 * list of AimAward entries, each with a public field and accessors; records sort by id.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SAimAward implements ConvMain.Checkable,Comparable<SAimAward>
{
	public int compareTo(SAimAward other) { return this.id - other.id; }
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public SAimAward() {}
	/**
	 * All fields are copied by assignment, so AimList is shared between the copy and the source
	 * rather than duplicated.
	 */
	public SAimAward(final SAimAward _o_)
	{
		id = _o_.id;
		StartDay = _o_.StartDay;
		EndDay = _o_.EndDay;
		TimeType = _o_.TimeType;
		StartTime = _o_.StartTime;
		EndTime = _o_.EndTime;
		AimID = _o_.AimID;
		AwardMailId = _o_.AwardMailId;
		AimList = _o_.AimList;
	}

	/**
	 * Performs no checks; the map argument is ignored.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }

	public int id = 0;
	public int getId() { return id; }
	public void setId(int _v_) { id = _v_; }

	public int StartDay = 0;
	public int getStartDay() { return StartDay; }
	public void setStartDay(int _v_) { StartDay = _v_; }

	public int EndDay = 0;
	public int getEndDay() { return EndDay; }
	public void setEndDay(int _v_) { EndDay = _v_; }

	public int TimeType = 0;
	public int getTimeType() { return TimeType; }
	public void setTimeType(int _v_) { TimeType = _v_; }

	public String StartTime = null;
	public String getStartTime() { return StartTime; }
	public void setStartTime(String _v_) { StartTime = _v_; }

	public String EndTime = null;
	public String getEndTime() { return EndTime; }
	public void setEndTime(String _v_) { EndTime = _v_; }

	public int AimID = 0;
	public int getAimID() { return AimID; }
	public void setAimID(int _v_) { AimID = _v_; }

	public int AwardMailId = 0;
	public int getAwardMailId() { return AwardMailId; }
	public void setAwardMailId(int _v_) { AwardMailId = _v_; }

	/**
	 * Null until set, with no default empty list, so callers iterating it on a new instance must
	 * handle null.
	 */
	public ArrayList<AimAward> AimList;
	public ArrayList<AimAward> getAimList() { return AimList; }
	public void setAimList(ArrayList<AimAward> _v_) { AimList = _v_; }

}
