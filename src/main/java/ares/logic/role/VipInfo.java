/*
 * Value type pairing a long vipendtime with an int free, serialized through OctetsStream. It has
 * field-wise equality, a summed hash and ordering by vipendtime, then free.
 */
package ares.logic.role;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class VipInfo implements Marshal, Comparable<VipInfo> {
	public long vipendtime;
	public int free;
	public VipInfo() {}
	public VipInfo(long _vipendtime_, int _free_) {
		this.vipendtime = _vipendtime_;
		this.free = _free_;
	}
	public final boolean _validator_() {return true;}
	/**
	 * The long goes out first and the int second; unmarshal reads with unmarshal_long and then
	 * unmarshal_int to match.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(this.vipendtime);
		_os_.marshal(this.free);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.vipendtime = _os_.unmarshal_long();
		this.free = _os_.unmarshal_int();
		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof VipInfo) {
			VipInfo _o_ = (VipInfo)_o1_;
			if (this.vipendtime != _o_.vipendtime) return false;
			if (this.free != _o_.free) return false;
			return true;
		}
		return false;
	}
	public int hashCode() {
		int _h_=0;
		// The compound assignment narrows the long sum to int, so vipendtime 5 and free 2 give 7.
		_h_ += this.vipendtime;
		_h_ += this.free;
		return _h_;
	}
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.vipendtime).append(",");
		_sb_.append(this.free).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	public int compareTo(VipInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum turns the long difference into -1, 0 or 1, which fits in the int result.
		_c_ = Long.signum(this.vipendtime - _o_.vipendtime);
		if (0 != _c_) return _c_;
		_c_ = this.free - _o_.free;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
