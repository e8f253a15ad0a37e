/*
 * Holds one record of an int id, an int mailid and four string fields, each as a public field with
 * a getter/setter pair; instances sort by id ascending and can be duplicated with the copy
 * constructor.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SActivegiftbag implements ConvMain.Checkable,Comparable<SActivegiftbag>
{
	/**
	 * Returns the difference of the two ids, so a lower id sorts first and equal ids compare as
	 * zero; for example, id 3 against id 7 gives -4.
	 */
	public int compareTo(SActivegiftbag other) { return this.id - other.id; }
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public SActivegiftbag() {}
	public SActivegiftbag(final SActivegiftbag _o_)
	{
		id = _o_.id;
		roof = _o_.roof;
		channel = _o_.channel;
		mailid = _o_.mailid;
		StartTime = _o_.StartTime;
		EndTime = _o_.EndTime;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }

	public int id = 0;
	public int getId() { return id; }
	public void setId(int _v_) { id = _v_; }

	public String roof = null;
	public String getRoof() { return roof; }
	public void setRoof(String _v_) { roof = _v_; }

	public String channel = null;
	public String getChannel() { return channel; }
	public void setChannel(String _v_) { channel = _v_; }

	public int mailid = 0;
	public int getMailid() { return mailid; }
	public void setMailid(int _v_) { mailid = _v_; }

	public String StartTime = null;
	public String getStartTime() { return StartTime; }
	public void setStartTime(String _v_) { StartTime = _v_; }

	public String EndTime = null;
	public String getEndTime() { return EndTime; }
	public void setEndTime(String _v_) { EndTime = _v_; }

}
