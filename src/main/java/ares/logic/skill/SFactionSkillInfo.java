/*
 * Protocol message of type 4397624 wrapping a single AssistSkill. Marshal and unmarshal pass
 * through to it, with a check before writing and after reading. Equality, hash and order all come
 * from the wrapped skill.
 */
package ares.logic.skill;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SFactionSkillInfo extends __SFactionSkillInfo__ {
	public static final int PROTOCOL_TYPE = 4397624;

	protected void process() {
		// protocol handle
	}

	public int getType() {
		return 4397624;
	}

	/**
	 * Created by the no-argument constructor, so unmarshal has an object to read into.
	 */
	public AssistSkill skillinfo;

	public SFactionSkillInfo() {
	this.skillinfo = new AssistSkill();
	}

	public SFactionSkillInfo(AssistSkill _skillinfo_) {
		this.skillinfo = _skillinfo_;
	}

	public final boolean _validator_() {
		if (!skillinfo._validator_())
			return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
			_os_.marshal(skillinfo);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Reads into the existing skillinfo object rather than making a new one.
			skillinfo.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

public boolean equals(Object _o1_) {
	if (_o1_ == this) return true;
	if (_o1_ instanceof SFactionSkillInfo) {
		SFactionSkillInfo _o_ = (SFactionSkillInfo) _o1_;
		if (!skillinfo.equals(_o_.skillinfo)) return false;
		return true;
	}
	return false;
}

public int hashCode() {
	int _h_ = 0;
	_h_ += skillinfo.hashCode();
	return _h_;
}

public String toString() {
	StringBuilder _sb_ = new StringBuilder();
	_sb_.append("(");
	_sb_.append(skillinfo).append(",");
	_sb_.append(")");
	return _sb_.toString();
}

/**
 * Ordered only by the wrapped skill.
 */
public int compareTo(SFactionSkillInfo _o_) {
	if (_o_ == this) return 0;
	int _c_ = 0;
	_c_ = skillinfo.compareTo(_o_.skillinfo);
	if (0 != _c_) return _c_;
	return _c_;
}

}
