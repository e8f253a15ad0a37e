/*
 * Holds one appended attribute's shown value and jinglian count for an equipment tip. marshal
 * writes appendvalue then jingliannum as ints, and unmarshal reads them in that same order, so
 * both sides must keep it.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class EquipItemAppendAttr implements Marshal, Comparable<EquipItemAppendAttr> {
	public int appendvalue;
	public int jingliannum;

	public EquipItemAppendAttr() {
	}

	public EquipItemAppendAttr(int _appendvalue_, int _jingliannum_) {
		this.appendvalue = _appendvalue_;
		this.jingliannum = _jingliannum_;
	}

	public final boolean _validator_() {
		// Accepts every value; there are no field constraints.
		boolean _ret_ = true;
		return _ret_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(appendvalue);
		_os_.marshal(jingliannum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		appendvalue = _os_.unmarshal_int();
		jingliannum = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof EquipItemAppendAttr) {
			EquipItemAppendAttr _o_ = (EquipItemAppendAttr) _o1_;
			if (this.appendvalue != _o_.appendvalue)
				return false;
			if (this.jingliannum != _o_.jingliannum)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash is the sum of the fields, so (1,2) and (2,1) hash alike while equals still
		// tells them apart.
		int _h_ = 0;
		_h_ += this.appendvalue;
		_h_ += this.jingliannum;
		return _h_;
	}

	@Override
	public String toString() {
		// Output keeps a trailing comma, e.g. "(15,2,)".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.appendvalue).append(",");
		_sb_.append(this.jingliannum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(EquipItemAppendAttr _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = this.appendvalue - _o_.appendvalue;
		if (0 != _c_)
			return _c_;
		_c_ = this.jingliannum - _o_.jingliannum;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
