/*
 * Attribute id and value pair for the OctetsStream marshal API. marshal writes attrid then
 * attrvalue and unmarshal reads them in that same order, so both sides must agree on it. Equality,
 * hash and ordering all use both fields.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class AddAttr implements Marshal , Comparable<AddAttr>{


	public int attrid;

	public int attrvalue;

	public AddAttr() {
	}

	public AddAttr( int _attrid_, int _attrvalue_ ) {
		this.attrid = _attrid_;
		this.attrvalue = _attrvalue_;
	}

	/**
	 * Accepts any pair of values.
	 */
	public final boolean _validator_() {

		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal( attrid );
		_os_.marshal( attrvalue );
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.attrid = _os_.unmarshal_int();
		this.attrvalue = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if ( _o1_ == this ) return true;
		if (_o1_ instanceof AddAttr) {
			AddAttr _o_ = (AddAttr) _o1_;
			if ( attrid != _o_.attrid ) return false;
			if ( attrvalue != _o_.attrvalue ) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		// The hash is the plain sum of the fields, so (1, 2) and (2, 1) hash alike.
		int _h_ = 0;
		_h_ += attrid;
		_h_ += attrvalue;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(attrid).append(",");
		_sb_.append(attrvalue).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by attrid, then by attrvalue, using differences: ids 3 and 5 give -2, and equal ids
	 * fall through to the value difference.
	 */
	public int compareTo(AddAttr _o_) {
		if ( _o_ == this ) return 0;
		int _c_ = 0;
		_c_ = attrid - _o_.attrid;
		if ( 0 != _c_ ) return _c_;
		_c_ = attrvalue - _o_.attrvalue;
		if ( 0 != _c_ ) return _c_;
		return _c_;
	}

}
