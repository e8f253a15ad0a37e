/*
 * Carries a fighter id and an int state, and converts the pair to and from an OctetsStream with
 * battlerid first. equals, hashCode, compareTo and toString all use the same two fields in that
 * order.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The operate state of a fighter: 1 choosing, 2 chosen, 3 offline.
 */
public class SSendBattlerOperateState extends __SSendBattlerOperateState__ {
	/**
	 * getType returns this constant as the message's type id.
	 */
	public static final int PROTOCOL_TYPE = 4393517;

	public int battlerid;
	public int state;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SSendBattlerOperateState() {
	}

	public SSendBattlerOperateState(int _battlerid_, int _state_) {
		this.battlerid = _battlerid_;
		this.state = _state_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// marshal sends any int as state, exactly as given; the order here must match the two
		// reads in unmarshal.
		_os_.marshal(battlerid);
		_os_.marshal(state);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		battlerid = _os_.unmarshal_int();
		state = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SSendBattlerOperateState) {
			SSendBattlerOperateState _o_ = (SSendBattlerOperateState) _o1_;
			if (battlerid != _o_.battlerid)
				return false;
			if (state != _o_.state)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += battlerid;
		// The sum of id and state; battler 10 in state 2 hashes to 12.
		_h_ += state;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battlerid).append(",");
		_sb_.append(state).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SSendBattlerOperateState _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by battlerid, and by state only when the ids are equal: (4,3) sorts before (5,1)
		// because 4 - 5 is -1.
		_c_ = battlerid - _o_.battlerid;
		if (0 != _c_)
			return _c_;
		_c_ = state - _o_.state;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
