/*
 * Message holding two item ids, beforeitemid and afteritemid, which it writes to and reads from an
 * OctetsStream as two ints in that order. getType reports the same number as PROTOCOL_TYPE.
 * equals, hashCode and compareTo look only at the two ids.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SIdentifyGudong extends __SIdentifyGudong__ {
	public static final int PROTOCOL_TYPE = 4392035;

	public int beforeitemid;
	public int afteritemid;

	protected void process() {

	}

	/**
	 * Returns the same value as PROTOCOL_TYPE, so the two must be changed together.
	 */
	public int getType() {
		return 4392035;
	}

	public SIdentifyGudong() {

	}

	public SIdentifyGudong(int _beforeitemid_, int _afteritemid_) {
		this.beforeitemid = _beforeitemid_;
		this.afteritemid = _afteritemid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(beforeitemid);
		_os_.marshal(afteritemid);
		return _os_;
	}

	/**
	 * Fields are read in the order marshal writes them; swapping the order on either side would
	 * mix up the two ids.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		beforeitemid = _os_.unmarshal_int();
		afteritemid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SIdentifyGudong) {
			SIdentifyGudong _o_ = (SIdentifyGudong) _o1_;
			if (beforeitemid != _o_.beforeitemid)
				return false;
			if (afteritemid != _o_.afteritemid)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Sums the two ids, so (1,2) and (2,1) share a hash while still being unequal.
		_h_ += beforeitemid;
		_h_ += afteritemid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(beforeitemid).append(",");
		_sb_.append(afteritemid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by beforeitemid first and uses afteritemid only on a tie. For example, (3,5) against
	 * (3,9) gives 0 for the first id, then 5 - 9 = -4.
	 */
	public int compareTo(SIdentifyGudong _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = beforeitemid - _o_.beforeitemid;
		if (0 != _c_)
			return _c_;
		_c_ = afteritemid - _o_.afteritemid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
