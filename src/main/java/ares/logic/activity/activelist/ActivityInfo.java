/*
 * Carries a role's activeness value and a chest-taken value as two ints, written to and read from
 * an OctetsStream in that fixed order. It offers value equality, a summed hash and field-by-field
 * ordering, and it is what PlayActiveManager fills from today's record before sending
 * SActivityInfo.
 */
package ares.logic.activity.activelist;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ActivityInfo implements Marshal,Comparable<ActivityInfo>{
	public int activevalue;
	public int chesttake;

	public ActivityInfo() {
	}

	public ActivityInfo(int _activevalue_, int _chesttake_) {
		activevalue = _activevalue_;
		chesttake = _chesttake_;
	}

	/**
	 * Rejects only a negative activevalue; chesttake may hold any int. marshal and unmarshal here
	 * do not call this, so the rule holds only where a caller checks it.
	 */
	public final boolean _validator_() {
		if (activevalue < 0) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(activevalue);
		_os_.marshal(chesttake);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The order must match marshal, since each int is taken purely by position in the stream.
		activevalue = _os_.unmarshal_int();
		chesttake = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ActivityInfo) {
			ActivityInfo _o_ = (ActivityInfo)_o1_;
			if (activevalue != _o_.activevalue) return false;
			if (chesttake != _o_.chesttake) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Simple sum of the fields: (40,1) and (1,40) share hash 41.
		int _h_ = 0;
		_h_ += activevalue;
		_h_ += chesttake;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(activevalue).append(",");
		_sb_.append(chesttake).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(ActivityInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Sorts by activevalue, then chesttake: (40,1) against (40,3) ties on the first field and
		// returns 1-3 = -2.
		_c_ = activevalue - _o_.activevalue;
		if (0 != _c_) return _c_;
		_c_ = chesttake - _o_.chesttake;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
