/*
 * Carries one config id as a tip payload that can be written to and read back from an
 * OctetsStream. marshal and unmarshal handle the same single int, so an instance round-trips
 * through the stream. equals, hashCode and compareTo all depend on configid alone.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ChanziTipData implements Marshal, Comparable<ChanziTipData> {

	public int configid;

	public ChanziTipData() {
	}

	public ChanziTipData(int _configid_) {
		configid = _configid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(configid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		configid = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		} else if (_o1_ instanceof ChanziTipData) {
			ChanziTipData _o_ = (ChanziTipData)_o1_;
			if (configid != _o_.configid) return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += configid;
		return _h_;
	}

	@Override
	public String toString() {
		// With configid 42 this builds "(42,)", because a comma follows each field.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(configid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(ChanziTipData _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = configid - _o_.configid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
