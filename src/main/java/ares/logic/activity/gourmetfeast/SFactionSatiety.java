/*
 * Carries two ints, a current satiety and a satiety goal, written to and read from an OctetsStream
 * as two ints in that order. _validator_ always returns true, so neither VerifyError check can
 * throw.
 */
package ares.logic.activity.gourmetfeast;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SFactionSatiety extends __SFactionSatiety__ {
	public static final int PROTOCOL_TYPE = 4402318;

	public int cursatiety; // 当前饱食度
	public int satietygoal; // 饱食度目标值

	protected void process() {
	}

	public int getType() {
		return SFactionSatiety.PROTOCOL_TYPE;
	}

	public SFactionSatiety() {
	}

	public SFactionSatiety(int _cursatiety_, int _satietygoal_) {
		cursatiety = _cursatiety_;
		satietygoal = _satietygoal_;
	}

	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(cursatiety);
		_os_.marshal(satietygoal);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		cursatiety = _os_.unmarshal_int();
		satietygoal = _os_.unmarshal_int();

		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof SFactionSatiety) {
			SFactionSatiety _o_ = (SFactionSatiety) _o1_;
			if (cursatiety != _o_.cursatiety)
				return false;

			if (satietygoal != _o_.satietygoal)
				return false;

			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += cursatiety;
		// Sum of both fields, e.g. 30 and 100 give 130; pairs with the same sum, such as 40 and
		// 90, share a hash.
		_h_ += satietygoal;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		// Produces e.g. "(30,100,)", with a trailing comma after the last field.
		_sb_.append("(");
		_sb_.append(cursatiety).append(",");
		_sb_.append(satietygoal).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by cursatiety, then satietygoal, returning the raw difference: comparing (3,10) with
	 * (5,1) gives 3-5 = -2 before the goal is looked at.
	 */
	public int compareTo(SFactionSatiety _o_) {
		if (_o_ == this)
			return 0;

		int _c_ = 0;
		_c_ = cursatiety - _o_.cursatiety;
		if (0 != _c_)
			return _c_;

		_c_ = satietygoal - _o_.satietygoal;
		if (0 != _c_)
			return _c_;

		return _c_;
	}
}
