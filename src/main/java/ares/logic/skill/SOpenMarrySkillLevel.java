/*
 * Carries a single int, friendlevel, as a message of type 4397626, writing it to and reading it
 * from an OctetsStream as one int. Equality, hashing and ordering all derive from friendlevel
 * alone. The validator accepts every value, so marshal and unmarshal never throw VerifyError for
 * this class.
 */
package ares.logic.skill;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SOpenMarrySkillLevel extends __SOpenMarrySkillLevel__ {
	public static final int PROTOCOL_TYPE = 4397626;

	protected void process() {
	}

	/**
	 * Returns the same number as PROTOCOL_TYPE, so the two have to be changed together.
	 */
	public int getType() {
		return 4397626;
	}

	public int friendlevel;

	public SOpenMarrySkillLevel() {
	}

	public SOpenMarrySkillLevel(int _friendlevel_) {
		this.friendlevel = _friendlevel_;
	}

	public final boolean _validator_() {
		boolean _successful_ = true;
		return _successful_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.friendlevel);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.friendlevel = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if ((_o1_ instanceof SOpenMarrySkillLevel)) {
			SOpenMarrySkillLevel _o_ = (SOpenMarrySkillLevel) _o1_;
			if (this.friendlevel != _o_.friendlevel)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.friendlevel;
		return _h_;
	}

	/**
	 * For friendlevel 5 this builds "(5,)", keeping a trailing comma after the last field.
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.friendlevel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SOpenMarrySkillLevel _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = (this.friendlevel - _o_.friendlevel);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
