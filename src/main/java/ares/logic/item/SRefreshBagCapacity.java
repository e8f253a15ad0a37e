/*
 * Carries a bag id and that bag's capacity as a protocol message of type 4391928, written as two
 * ints in declaration order and read back in that same order. equals, hashCode and compareTo use
 * both fields, and process does nothing here.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The new capacity of a bag after it was enlarged.
 */
public class SRefreshBagCapacity extends __SRefreshBagCapacity__ {
	public static final int PROTOCOL_TYPE = 4391928;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int bagid;
	public int capacity;

	public SRefreshBagCapacity() {
	}

	public SRefreshBagCapacity(int _bagid_, int _capacity_) {
		bagid = _bagid_;
		capacity = _capacity_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// bagid goes out first, then capacity; unmarshal reads them in that same order, so
		// swapping these lines would swap the values on the other end.
		_os_.marshal(bagid);
		_os_.marshal(capacity);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		bagid = _os_.unmarshal_int();
		capacity = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshBagCapacity) {
			SRefreshBagCapacity _o_ = (SRefreshBagCapacity)_o1_;
			if (bagid != _o_.bagid) return false;
			if (capacity != _o_.capacity) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The sum makes bagid 1 with capacity 2 and bagid 2 with capacity 1 share hash 3; equals
		// still tells them apart.
		_h_ += bagid;
		_h_ += capacity;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(bagid).append(",");
		_sb_.append(capacity).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SRefreshBagCapacity _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// bagid decides first; capacity is only compared when the bag ids are equal, so bag 1 with
		// capacity 90 sorts before bag 2 with capacity 10.
		_c_ = bagid - _o_.bagid;
		if (0 != _c_) return _c_;
		_c_ = capacity - _o_.capacity;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
