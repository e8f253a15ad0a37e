/*
 * Carries one byte, speed, as an xio protocol message of type 4393554. marshal writes that byte
 * and unmarshal reads it back, and the always-true validator is checked around each. equals,
 * hashCode and compareTo look at speed alone.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSetBattleSpeed extends __SSetBattleSpeed__ {
	public static final int PROTOCOL_TYPE = 4393554;

	public byte speed; // 倍速

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SSetBattleSpeed() {
	}

	public SSetBattleSpeed(byte _speed_) {
		this.speed = _speed_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The field goes on the wire as a single signed byte, so speed ranges from -128 to 127.
		_os_.marshal(speed);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		speed = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SSetBattleSpeed) {
			SSetBattleSpeed _o_ = (SSetBattleSpeed) _o1_;
			if (speed != _o_.speed)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += speed;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(speed).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SSetBattleSpeed _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Both bytes widen to int before the subtraction, so the result stays within -255..255 and
		// cannot overflow; for example, speed 2 against 4 gives -2.
		_c_ = speed - _o_.speed;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
