/*
 * Holds an id, level and exp triple that goes to and from an OctetsStream as three ints in that
 * order. Equality and ordering use the same fields in the same order. _validator_ always passes,
 * so the VerifyError checks in marshal and unmarshal never fire for this type.
 */
package ares.logic.skill;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class AssistSkill implements Marshal, Comparable<AssistSkill> {
	public int id;
	public int level;
	public int exp;

	public AssistSkill() {
	}

	public AssistSkill(int _id_, int _level_, int _exp_) {
		this.id = _id_;
		this.level = _level_;
		this.exp = _exp_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		// The wire order is id, level, exp; unmarshal must read the fields in the same order.
		_os_.marshal(this.id);
		_os_.marshal(this.level);
		_os_.marshal(this.exp);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.id = _os_.unmarshal_int();
		this.level = _os_.unmarshal_int();
		this.exp = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof AssistSkill) {
			AssistSkill _o_ = (AssistSkill) _o1_;
			if (this.id != _o_.id) return false;
			if (this.level != _o_.level) return false;
			if (this.exp != _o_.exp) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Sums the three fields, so equal objects always hash alike.
		_h_ += this.id;
		_h_ += this.level;
		_h_ += this.exp;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.id).append(",");
		_sb_.append(this.level).append(",");
		_sb_.append(this.exp).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(AssistSkill _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Compares by id, then level, then exp; for example (3,2,9) sorts before (3,4,0) because
		// their levels differ.
		_c_ = id - _o_.id;
		if (0 != _c_) return _c_;
		_c_ = level - _o_.level;
		if (0 != _c_) return _c_;
		_c_ = exp - _o_.exp;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
