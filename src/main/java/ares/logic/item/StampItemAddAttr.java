/*
 * Pairs an attrid with an attrvalue and converts them to and from an OctetsStream through marshal
 * and unmarshal, which must keep the same field order. equals, hashCode and compareTo all use both
 * fields, so objects compare by value.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class StampItemAddAttr implements Marshal, Comparable<StampItemAddAttr> {
	public int attrid;
	public int attrvalue;

	public StampItemAddAttr() {
	}

	public StampItemAddAttr(final int _attrid_, final int _attrvalue_) {
		attrid = _attrid_;
		attrvalue = _attrvalue_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(final OctetsStream _os_) {
		// attrid is written before attrvalue, and unmarshal reads them back in this order, so
		// swapping either side would mix up the two values.
		_os_.marshal(attrid);
		_os_.marshal(attrvalue);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(final OctetsStream _os_) throws MarshalException {
		attrid = _os_.unmarshal_int();
		attrvalue = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(final Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof StampItemAddAttr) {
			final StampItemAddAttr _o_ = (StampItemAddAttr) _o1_;
			if (attrid != _o_.attrid) return false;
			if (attrvalue != _o_.attrvalue) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += attrid;
		// Sums the fields: (1,2) and (2,1) both hash to 3 yet are not equal.
		_h_ += attrvalue;
		return _h_;
	}

	@Override
	public String toString() {
		final StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// attrid 5 and attrvalue 10 produce the text (5,10,).
		_sb_.append(attrid).append(",");
		_sb_.append(attrvalue).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(final StampItemAddAttr _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// attrid decides first, and attrvalue decides only on a tie: (2,9) against (3,1) returns
		// -1.
		_c_ = attrid - _o_.attrid;
		if (0 != _c_) return _c_;
		_c_ = attrvalue - _o_.attrvalue;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
