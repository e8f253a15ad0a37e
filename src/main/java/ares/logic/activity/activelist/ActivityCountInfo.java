/*
 * Holds a pair of int counters, finished and total, that travel over an OctetsStream in a fixed
 * order and compare by value. marshal and unmarshal must keep the same field order, because the
 * stream carries no field names and the reader relies on position alone.
 */
package ares.logic.activity.activelist;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ActivityCountInfo implements Marshal,Comparable<ActivityCountInfo>{
	public int finishedcount;
	public int totalcount;
	
	public ActivityCountInfo() {
	}
	
	public ActivityCountInfo(int _finishedcount_, int _totalcount_) {
		finishedcount = _finishedcount_;
		totalcount = _totalcount_;
	}

	/**
	 * Accepts every pair of values, so a negative count or a finished count above the total passes
	 * this check.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(finishedcount);
		_os_.marshal(totalcount);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads in the order marshal writes; swapping these two lines would exchange the fields
		// without any error.
		finishedcount = _os_.unmarshal_int();
		totalcount = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ActivityCountInfo) {
			ActivityCountInfo _o_ = (ActivityCountInfo)_o1_;
			if (finishedcount != _o_.finishedcount) return false;
			if (totalcount != _o_.totalcount) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Sum of both fields, so equal objects hash alike; (2,5) and (5,2) both hash to 7 and are
		// told apart only by equals.
		int _h_ = 0;
		_h_ += finishedcount;
		_h_ += totalcount;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(finishedcount).append(",");
		_sb_.append(totalcount).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(ActivityCountInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by finishedcount first, then totalcount: (3,10) against (3,12) gives 0, then
		// 10-12 = -2, so the first sorts earlier.
		_c_ = finishedcount - _o_.finishedcount;
		if (0 != _c_) return _c_;
		_c_ = totalcount - _o_.totalcount;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
