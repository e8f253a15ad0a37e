/*
 * Holds no data: it marshals and unmarshals nothing, every instance equals every other, hashes to
 * 0, compares as 0 and prints as an empty pair of parentheses.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 *
 * 活动前端状态，控制前端活动icon显示
 * [
 *      长整型
 *      日常活动：前端状态id
 *  ]
 * 
 *
 */
public class ActivityState implements Marshal, Comparable<ActivityState> {
	/**
	 * A plain int constant that nothing in this class reads.
	 */
	public final static int HHCZY = 1;//欢乐嘲战云活动

	public ActivityState () {
	}

	public final boolean _validator_() {
		return true;
	}

	/**
	 * Writes zero bytes, so the wire form is empty and reading it consumes nothing from the
	 * stream.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ActivityState) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(ActivityState _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}
}
