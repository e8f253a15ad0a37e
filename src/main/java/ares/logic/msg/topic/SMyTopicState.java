/*
 * Server message carrying one byte, state, written and read as a single byte; nothing happens when
 * it is processed here.
 */
package ares.logic.msg.topic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The role's topic state: 1 in a team, 2 in none.
 */
public class SMyTopicState extends __SMyTopicState__ {
	public static final int PROTOCOL_TYPE = 4393230;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Defaults to 0, which is neither of the values the class comment names.
	 */
	public byte state;

	public SMyTopicState() {
	}

	public SMyTopicState(byte _state_) {
		state = _state_;
	}

	/**
	 * Always true, so both VerifyError guards never fire.
	 */
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(state);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		state = _os_.unmarshal_byte();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SMyTopicState) {
			SMyTopicState _o_ = (SMyTopicState) _o1_;
			if (state != _o_.state) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is the byte value, e.g. 2 for no team.
		_h_ += state;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(state).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SMyTopicState _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Widened to int before subtracting, e.g. state 1 against 2 gives -1.
		_c_ = state - _o_.state;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
