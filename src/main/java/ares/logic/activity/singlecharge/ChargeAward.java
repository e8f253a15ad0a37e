/*
 * Holds one reward entry (item id and quantity). It is written to an OctetsStream as two ints, and
 * has value equality, a summed hash, and an order by id and then quantity.
 */
package ares.logic.activity.singlecharge;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ChargeAward implements Marshal, Comparable<ChargeAward>
{
	public int awardid;

	public int awardnum;

	public ChargeAward() {
	}

	public ChargeAward(int _awardid_, int _awardnum_) {
		this.awardid = _awardid_;
		this.awardnum = _awardnum_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(awardid);
		_os_.marshal(awardnum);
		return _os_;
	}

	/**
	 * Reads the two ints in the same order marshal writes them, so changing either method's order
	 * breaks the other side's decoding.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		awardid = _os_.unmarshal_int();
		awardnum = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ChargeAward) {
			ChargeAward _o_ = (ChargeAward)_o1_;
			if (awardid != _o_.awardid) return false;
			if (awardnum != _o_.awardnum) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += awardid;
		_h_ += awardnum;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awardid).append(",");
		_sb_.append(awardnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares awardid first and awardnum only on a tie, using subtraction. For example, (5,1)
	 * against (3,9) gives 5-3=2, so (5,1) sorts after.
	 */
	public int compareTo(ChargeAward _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = awardid - _o_.awardid;
		if (0 != _c_) return _c_;
		_c_ = awardnum - _o_.awardnum;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
