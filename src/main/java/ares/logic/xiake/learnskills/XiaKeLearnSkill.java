/*
 * Holds one skill id and its experience value as two ints, encoded as skillid and then skillexp,
 * and unmarshal reads them back in that same order. Equality, hashing, text form and ordering all
 * use these two fields. _validator_ always returns true.
 */
package ares.logic.xiake.learnskills;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class XiaKeLearnSkill implements Marshal, Comparable<XiaKeLearnSkill> {

	public int skillid;
	public int skillexp;

	public XiaKeLearnSkill() {
	}

	public XiaKeLearnSkill(int _skillid_, int _skillexp_) {
		skillid = _skillid_;
		skillexp = _skillexp_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(skillid);
		_os_.marshal(skillexp);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		skillid = _os_.unmarshal_int();
		skillexp = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof XiaKeLearnSkill) {
			XiaKeLearnSkill _o_ = (XiaKeLearnSkill) _o1_;
			if (skillid != _o_.skillid)
				return false;
			if (skillexp != _o_.skillexp)
				return false;
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Sums both fields. For example, (1,5) and (5,1) share hash 6, while equals still tells them
	 * apart.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += skillid;
		_h_ += skillexp;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(skillid).append(",");
		_sb_.append(skillexp).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(XiaKeLearnSkill _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = skillid - _o_.skillid;
		if (0 != _c_)
			return _c_;
		_c_ = skillexp - _o_.skillexp;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
