/*
 * Holds a pet's auto-battle skill id and operation type. Both are written and read as two ints in
 * the same order. Equality, hashing and ordering all use both fields.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PetAutoInfo implements Marshal, Comparable<PetAutoInfo> {
	public int petopid = 0;	// 宠物托管技能ID
	public int petoptype = 0;	// 宠物托管操作类型

	public PetAutoInfo() {
	}

	public PetAutoInfo(int _petopid_, int _petoptype_) {
		this.petopid = _petopid_;
		this.petoptype = _petoptype_;
	}

	public final boolean _validator_() {
		return true;
	}

	/**
	 * The field order here must match unmarshal, or the two values would be swapped on read.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(this.petopid);
		_os_.marshal(this.petoptype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.petopid = _os_.unmarshal_int();
		this.petoptype = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		} else if (_o1_ instanceof PetAutoInfo) {
			PetAutoInfo _o_ = (PetAutoInfo) _o1_;
			if (this.petopid != _o_.petopid)
				return false;
			if (this.petoptype != _o_.petoptype)
				return false;
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The hash is the sum of both fields. So (3,4) and (4,3) share hash 7 while still being
	 * unequal.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.petopid;
		_h_ += this.petoptype;
		return _h_;
	}

	/**
	 * Prints with a trailing comma. For example, (5,1) prints as "(5,1,)".
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.petopid).append(",");
		_sb_.append(this.petoptype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by petopid, then by petoptype, using the difference of the values. For example, (5,1)
	 * against (3,9) returns 2.
	 */
	public int compareTo(PetAutoInfo _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = this.petopid - _o_.petopid;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = this.petoptype - _o_.petoptype;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

}
