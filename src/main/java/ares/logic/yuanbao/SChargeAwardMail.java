/*
 * Holds one record of four ints (id, chargeamount, mailid, refreshtype), each with a public field
 * and accessors; instances sort by ascending id and copy field by field.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SChargeAwardMail implements ConvMain.Checkable,Comparable<SChargeAwardMail>
{
	/**
	 * Ordering uses id alone, so two records with the same id compare as equal even if their other
	 * fields differ.
	 */
	public int compareTo(SChargeAwardMail other) { return this.id - other.id; }
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public SChargeAwardMail() {}
	public SChargeAwardMail(final SChargeAwardMail _o_)
	{
		id = _o_.id;
		chargeamount = _o_.chargeamount;
		mailid = _o_.mailid;
		refreshtype = _o_.refreshtype;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }

	/**
	 * Defaults to 0 on a new instance, as do the other three ints.
	 */
	public int id = 0;
	public int getId() { return id; }
	public void setId(int _v_) { id = _v_; }

	public int chargeamount = 0;
	public int getChargeamount() { return chargeamount; }
	public void setChargeamount(int _v_) { chargeamount = _v_; }

	public int mailid = 0;
	public int getMailid() { return mailid; }
	public void setMailid(int _v_) { mailid = _v_; }

	public int refreshtype = 0;
	public int getRefreshtype() { return refreshtype; }
	public void setRefreshtype(int _v_) { refreshtype = _v_; }

}
