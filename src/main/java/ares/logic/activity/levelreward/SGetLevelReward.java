/*
 * Message carrying one int, level, with an empty process, so receiving it does nothing here. Its
 * wire form is exactly that int: marshal writes it after the validator check and unmarshal reads
 * it before the check. Equals, hashCode and compareTo all depend on level alone.
 */
package ares.logic.activity.levelreward;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The level reward was taken.
 */
public class SGetLevelReward extends __SGetLevelReward__ {
	public static final int PROTOCOL_TYPE = 4401666;

	public int level;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SGetLevelReward() {
	}

	public SGetLevelReward(int _level_) {
		this.level = _level_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(level);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The field is filled before validation runs, so the check sees the decoded value.
		level = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGetLevelReward) {
			SGetLevelReward _o_ = (SGetLevelReward)_o1_;
			if (level != _o_.level) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += level;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// For level 30 this yields "(30,)".
		_sb_.append(level).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SGetLevelReward _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Ordering is by level: 10 against 25 gives -15, a negative result.
		_c_ = level - _o_.level;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
