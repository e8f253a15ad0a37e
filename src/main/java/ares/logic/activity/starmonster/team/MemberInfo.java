/*
 * Bean for one team member in a list, written as a UTF-16LE name followed by shape, level and
 * school as ints; unmarshal reads them back in exactly that order. No role id is carried, so
 * equality and hashing compare only these four values.
 */
package ares.logic.activity.starmonster.team;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A member of a team in the list.
 */
public class MemberInfo implements Marshal {
	public String name;
	public int shape;
	public int level;
	public int school;

	/**
	 * The name starts empty so that equals and hashCode, which call methods on name, can be used
	 * before unmarshal sets it.
	 */
	public MemberInfo() {
		name = "";
	}

	public MemberInfo(String _name_, int _shape_, int _level_, int _school_) {
		this.name = _name_;
		this.shape = _shape_;
		this.level = _level_;
		this.school = _school_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(shape);
		_os_.marshal(level);
		_os_.marshal(school);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		name = _os_.unmarshal_String("UTF-16LE");
		shape = _os_.unmarshal_int();
		level = _os_.unmarshal_int();
		school = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof MemberInfo) {
			MemberInfo _o_ = (MemberInfo)_o1_;
			if (!name.equals(_o_.name)) return false;
			if (shape != _o_.shape) return false;
			if (level != _o_.level) return false;
			if (school != _o_.school) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is a plain sum, so two members with shape and level swapped hash the same,
		// while equals still tells them apart.
		_h_ += name.hashCode();
		_h_ += shape;
		_h_ += level;
		_h_ += school;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(level).append(",");
		_sb_.append(school).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
