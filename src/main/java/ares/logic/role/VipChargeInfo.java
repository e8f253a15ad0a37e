/*
 * Value type carrying three ints that is written to and read from an OctetsStream through the
 * Marshal interface. It has field-by-field equality, a summed hash and a lexicographic order over
 * chargeid, then vipid, then price.
 */
package ares.logic.role;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class VipChargeInfo implements Marshal, Comparable<VipChargeInfo> {
	public int chargeid;
	public int vipid;
	public int price;
	public VipChargeInfo() {}
	public VipChargeInfo(int _chargeid_, int _vipid_, int _price_) {
		this.chargeid = _chargeid_;
		this.vipid = _vipid_;
		this.price = _price_;
	}
	public final boolean _validator_() {return true;}
	/**
	 * Writes the fields in the fixed order chargeid, vipid, price; unmarshal must read them back
	 * in that same order.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(this.chargeid);
		_os_.marshal(this.vipid);
		_os_.marshal(this.price);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.chargeid = _os_.unmarshal_int();
		this.vipid = _os_.unmarshal_int();
		this.price = _os_.unmarshal_int();
		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof VipChargeInfo) {
			VipChargeInfo _o_ = (VipChargeInfo)_o1_;
			if (this.chargeid != _o_.chargeid) return false;
			if (this.vipid != _o_.vipid) return false;
			if (this.price != _o_.price) return false;
			return true;
		}
		return false;
	}
	/**
	 * Sum of the three fields, so (1,2,3) gives 6, the same as (3,2,1); equals still tells such
	 * pairs apart.
	 */
	public int hashCode() {
		int _h_=0;
		_h_ += this.chargeid;
		_h_ += this.vipid;
		_h_ += this.price;
		return _h_;
	}
	public String toString() {
		// The output keeps a comma after the last field, for example "(1,2,3,)".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.chargeid).append(",");
		_sb_.append(this.vipid).append(",");
		_sb_.append(this.price).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	/**
	 * Compares chargeid first, then vipid, then price, and returns the first nonzero difference.
	 */
	public int compareTo(VipChargeInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.chargeid - _o_.chargeid;
		if (0 != _c_) return _c_;
		_c_ = this.vipid - _o_.vipid;
		if (0 != _c_) return _c_;
		_c_ = this.price - _o_.price;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
