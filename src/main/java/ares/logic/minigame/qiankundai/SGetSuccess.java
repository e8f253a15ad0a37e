/*
 * A server message with two ints, day then state, written and read in that order. Its process
 * method is empty, so receiving it runs nothing here.
 */
package ares.logic.minigame.qiankundai;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The qiankundai return of a day was taken; state is the day's new state.
 */
public class SGetSuccess extends __SGetSuccess__ {
	public static final int PROTOCOL_TYPE = 4392772;

	/**
	 * Both fields go on the wire as plain ints, with day first.
	 */
	public int day;
	public int state;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SGetSuccess() {
	}

	public SGetSuccess(int _day_, int _state_) {
		this.day = _day_;
		this.state = _state_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(day);
		_os_.marshal(state);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The validator runs after both reads and always returns true, so any pair of ints is
		// accepted.
		day = _os_.unmarshal_int();
		state = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGetSuccess) {
			SGetSuccess _o_ = (SGetSuccess) _o1_;
			if (day != _o_.day) return false;
			if (state != _o_.state) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the sum of both fields, so day 2 with state 1 and day 1 with state 2 both
		// hash to 3, while equals tells them apart.
		_h_ += day;
		_h_ += state;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(day).append(",");
		_sb_.append(state).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SGetSuccess _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Ordering is by day first, and by state only when the days tie, e.g. (3,9) sorts before
		// (4,0).
		_c_ = day - _o_.day;
		if (0 != _c_) return _c_;
		_c_ = state - _o_.state;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
