/*
 * Server message with the role's claimed box numbers, which OpenServiceRole sends after each box
 * reward; the wire form is a compact count followed by one int per number, and process does
 * nothing on receipt.
 */
package ares.logic.task.openservice;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class STaskBoxReward extends __STaskBoxReward__ {

	public static final int PROTOCOL_TYPE = 4399008;
	public ArrayList<Integer> hadrewardlist;

	protected void process() {

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Stores the given list itself, not a copy.
	 */
	public STaskBoxReward(ArrayList<Integer> _hadrewardlist_) {
		this.hadrewardlist = _hadrewardlist_;
	}

	public STaskBoxReward() {
		this.hadrewardlist = new ArrayList<Integer>();
	}

	/**
	 * Always true, so neither VerifyError branch can fire.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(hadrewardlist.size());
		for (Integer _v_ : hadrewardlist) {
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Adds to the current list without clearing it first.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			int _v_ = _os_.unmarshal_int();
			hadrewardlist.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof STaskBoxReward) {
			STaskBoxReward _o_ = (STaskBoxReward)_o1_;
			if (!hadrewardlist.equals(_o_.hadrewardlist)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Uses only the list, the one field that equals compares.
		int _h_ = 0;
		_h_ += hadrewardlist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(hadrewardlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
