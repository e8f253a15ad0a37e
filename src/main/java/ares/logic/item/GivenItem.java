/*
 * Holds an item id and a count as two ints. marshal writes id then number and unmarshal reads them
 * back in that order, so both sides must keep the order. equals, hashCode and compareTo all use
 * both fields, id first.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GivenItem implements Marshal, Comparable<GivenItem> {
	public int id;
	public int number;

	public GivenItem() {
	}

	public GivenItem(int _id_, int _number_) {
		this.id = _id_;
		this.number = _number_;
	}

	/**
	 * Accepts only when both id and number are at least 1, so (0,5) or (3,0) is rejected.
	 */
	@SuppressWarnings("unused")
	public final boolean _validator_() {
		if (this.id < 1)
			return false;
		if (this.number < 1)
			return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(this.id);
		_os_.marshal(this.number);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		this.id = _os_.unmarshal_int();
		this.number = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		} else if (_o1_ instanceof GivenItem) {
			GivenItem _o_ = (GivenItem) _o1_;
			if (this.id != _o_.id) return false;
			if (this.number != _o_.number) return false;
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Adds the two fields, so (3,4) and (4,3) share hash 7. This stays consistent with equals.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.id;
		_h_ += this.number;
		return _h_;
	}

	/**
	 * Gives "(3,4,)" for id 3 and number 4.
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.id).append(",");
		_sb_.append(this.number).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Sorts by id, and breaks ties by number.
	 */
	public int compareTo(GivenItem _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.id - _o_.id;
		if (0 != _c_) return _c_;
		_c_ = this.number - _o_.number;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
