/*
 * Pairs a skill id with its level and serializes them through Marshal as two ints, id first.
 * Equality, hashing, ordering and the text form all use both fields, with id compared before
 * level.
 */
package ares.logic.skill;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SkillInfo implements Marshal, Comparable<SkillInfo> {
	public int id;
	public int level;

	public SkillInfo() {
	}

	public SkillInfo(int _id_, int _level_) {
		this.id = _id_;
		this.level = _level_;
	}

	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// unmarshal reads the two ints back in this same order, so the two methods must change
		// together.
		_os_.marshal(this.id);
		_os_.marshal(this.level);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.id = _os_.unmarshal_int();
		this.level = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SkillInfo) {
			SkillInfo _o_ = (SkillInfo)_o1_;
			if (this.id != _o_.id) return false;
			if (this.level != _o_.level) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Sums both fields, so equal objects always give equal hashes.
		_h_ += this.id;
		_h_ += this.level;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Produces, for example, "(100001,3,)", with a trailing comma after level.
		_sb_.append(this.id).append(",");
		_sb_.append(this.level).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(SkillInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.id - _o_.id;
		if (0 != _c_) return _c_;
		_c_ = this.level - _o_.level;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
