/*
 * Carries a role id and its new state, written as a long followed by an int, and unmarshal must
 * read them back in that same order. The validator passes every value, including states other than
 * the ones listed above. equals, hashCode and compareTo all use both fields.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A member's new state: 1 normal, 2 away, 4 offline.
 */
public class SUpdateMemberState extends __SUpdateMemberState__ {
	public static final int PROTOCOL_TYPE = 4394232;

	public long roleid;
	public int state;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SUpdateMemberState() {
	}

	/**
	 * state is stored as given; nothing here limits it to 1, 2 or 4.
	 */
	public SUpdateMemberState(long _roleid_, int _state_) {
		this.roleid = _roleid_;
		this.state = _state_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(state);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		state = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SUpdateMemberState) {
			SUpdateMemberState _o_ = (SUpdateMemberState)_o1_;
			if (roleid != _o_.roleid) return false;
			if (state != _o_.state) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Sums the low 32 bits of the id and the state; e.g. roleid 7 in state 2 hashes to 9, the
		// same as roleid 8 in state 1, which equals still separates.
		_h_ += (int)roleid;
		_h_ += state;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(state).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SUpdateMemberState _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by role id first and falls back to the state only when the ids match.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		_c_ = state - _o_.state;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
