/*
 * Serializable pair of award item id and count, written and read as two ints in that order.
 * Equality, hash, text form and ordering all use the same two fields.
 */
package ares.logic.activity.helppresent;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class awarditem implements Marshal, Comparable<awarditem> {
	public int awarditemid;
	public int awarditemnum;

	public awarditem() {
	}

	public awarditem(int _awarditemid_, int _awarditemnum_) {
		this.awarditemid = _awarditemid_;
		this.awarditemnum = _awarditemnum_;
	}

	/**
	 * No constraints apply, so any id and count pass.
	 */
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(awarditemid);
		_os_.marshal(awarditemnum);
		return _os_;
	}

	/**
	 * Must read in the same order that marshal writes: id first, then count.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		awarditemid = _os_.unmarshal_int();
		awarditemnum = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)	{
			return true;
		}
		if (_o1_ instanceof awarditem) {
			awarditem _o_ = (awarditem)_o1_;
			if (awarditemid != _o_.awarditemid)	return false;
			if (awarditemnum != _o_.awarditemnum)	return false;
			return true;
		}
		return false;
	}

	/**
	 * Sum of both fields; for example, id 3 with count 5 hashes to 8.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += awarditemid;
		_h_ += awarditemnum;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awarditemid).append(",");
		_sb_.append(awarditemnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by id, then by count; for example, (2,9) sorts before (3,1) because the ids differ
	 * first.
	 */
	public int compareTo(awarditem _o_) {
		if (_o_ == this)	{
			return 0;
		}

		int _c_ = 0;
		_c_ = awarditemid - _o_.awarditemid;
		if (0 != _c_)	{
			return _c_;
		}

		_c_ = awarditemnum - _o_.awarditemnum;
		if (0 != _c_)	{
			return _c_;
		}

		return _c_;
	}

}
