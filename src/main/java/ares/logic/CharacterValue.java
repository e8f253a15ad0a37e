/*
 * A marshallable record of three ints, written and read in the fixed order id, leftvalue,
 * rightvalue. Unlike the protocol classes in this set, its marshal and unmarshal never call
 * _validator_. equals compares all three fields, hashCode sums them, and compareTo orders by id,
 * then leftvalue, then rightvalue.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CharacterValue implements Marshal, Comparable<CharacterValue> {

	public int id;
	public int leftvalue;
	public int rightvalue;

	public CharacterValue() {
	}

	public CharacterValue(int _id_, int _leftvalue_, int _rightvalue_) {
		this.id = _id_;
		this.leftvalue = _leftvalue_;
		this.rightvalue = _rightvalue_;
	}

	/**
	 * The validator always returns true and is not called by marshal or unmarshal in this class.
	 */
	@SuppressWarnings("UnusedAssignment")
	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(this.id);
		_os_.marshal(this.leftvalue);
		_os_.marshal(this.rightvalue);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {

		this.id = _os_.unmarshal_int();
		this.leftvalue = _os_.unmarshal_int();
		this.rightvalue = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof CharacterValue) {
			CharacterValue _o_ = (CharacterValue)_o1_;
			if (this.id != _o_.id)
				return false;
			if (this.leftvalue != _o_.leftvalue)
				return false;
			if (this.rightvalue != _o_.rightvalue)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.id;
		_h_ += this.leftvalue;
		// Summing lets different triples share a hash. For example, (1,2,3) and (3,2,1) both give
		// 6, while equals still tells them apart.
		_h_ += this.rightvalue;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.id).append(",");
		_sb_.append(this.leftvalue).append(",");
		_sb_.append(this.rightvalue).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(CharacterValue _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// The first nonzero field difference decides the order. For example, with equal ids,
		// leftvalue 4 against 9 gives -5.
		_c_ = this.id - _o_.id;
		if (0 != _c_) return _c_;
		_c_ = this.leftvalue - _o_.leftvalue;
		if (0 != _c_) return _c_;
		_c_ = this.rightvalue - _o_.rightvalue;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
