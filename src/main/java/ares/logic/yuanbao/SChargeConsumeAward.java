/*
 * Holds one record of an int id, several string and int fields and a list of
 * ChargeConsumeAwardReward entries, each exposed as a public field with a getter and setter;
 * records sort by id and can be copied.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SChargeConsumeAward implements ConvMain.Checkable,Comparable<SChargeConsumeAward>
{
	/**
	 * Compares by id only: id 12 against id 9 returns 3, so the record with id 9 sorts first.
	 */
	public int compareTo(SChargeConsumeAward other) { return this.id - other.id; }
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public SChargeConsumeAward() {}
	/**
	 * Thirteen of the fourteen fields are ints or Strings; rewards is copied as a reference, so
	 * the copy and the source share one list.
	 */
	public SChargeConsumeAward(final SChargeConsumeAward _o_)
	{
		id = _o_.id;
		serverid = _o_.serverid;
		roofid = _o_.roofid;
		grpoupid = _o_.grpoupid;
		channel = _o_.channel;
		next = _o_.next;
		tipstype = _o_.tipstype;
		startTime = _o_.startTime;
		endTime = _o_.endTime;
		EndDay = _o_.EndDay;
		StartDay = _o_.StartDay;
		type = _o_.type;
		condition = _o_.condition;
		rewards = _o_.rewards;
	}

	/**
	 * The map argument goes unused, and the method returns without doing anything.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }

	public int id = 0;
	public int getId() { return id; }
	public void setId(int _v_) { id = _v_; }

	/**
	 * This and the other String fields start null on a new instance.
	 */
	public String serverid = null;
	public String getServerid() { return serverid; }
	public void setServerid(String _v_) { serverid = _v_; }

	public String roofid = null;
	public String getRoofid() { return roofid; }
	public void setRoofid(String _v_) { roofid = _v_; }

	public String grpoupid = null;
	public String getGrpoupid() { return grpoupid; }
	public void setGrpoupid(String _v_) { grpoupid = _v_; }

	public String channel = null;
	public String getChannel() { return channel; }
	public void setChannel(String _v_) { channel = _v_; }

	public int next = 0;
	public int getNext() { return next; }
	public void setNext(int _v_) { next = _v_; }

	public int tipstype = 0;
	public int getTipstype() { return tipstype; }
	public void setTipstype(int _v_) { tipstype = _v_; }

	public String startTime = null;
	public String getStartTime() { return startTime; }
	public void setStartTime(String _v_) { startTime = _v_; }

	public String endTime = null;
	public String getEndTime() { return endTime; }
	public void setEndTime(String _v_) { endTime = _v_; }

	public int EndDay = 0;
	public int getEndDay() { return EndDay; }
	public void setEndDay(int _v_) { EndDay = _v_; }

	public int StartDay = 0;
	public int getStartDay() { return StartDay; }
	public void setStartDay(int _v_) { StartDay = _v_; }

	public int type = 0;
	public int getType() { return type; }
	public void setType(int _v_) { type = _v_; }

	public int condition = 0;
	public int getCondition() { return condition; }
	public void setCondition(int _v_) { condition = _v_; }

	/**
	 * Null after the no-argument constructor; getRewards returns the stored list itself, so edits
	 * made through it change this record.
	 */
	public ArrayList<ChargeConsumeAwardReward> rewards;
	public ArrayList<ChargeConsumeAwardReward> getRewards() { return rewards; }
	public void setRewards(ArrayList<ChargeConsumeAwardReward> _v_) { rewards = _v_; }

}
