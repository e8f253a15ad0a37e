/*
 * A Marshal bean for one role, sent as a long roleid, then the name encoded as UTF-16LE, then an
 * int school. It has no type id and does not call its validator when marshalling or unmarshalling.
 */
package ares.logic.minigame.roll;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A role taking part in a roll.
 */
public class RoleInfo implements Marshal {
	public long roleid;
	public String name;
	public int school;

	public RoleInfo() {
		// name starts as a non-null value, so equals, hashCode and toString, which call methods on
		// name, do not fail on a fresh instance.
		name = "";
	}

	public RoleInfo(long _roleid_, String _name_, int _school_) {
		this.roleid = _roleid_;
		this.name = _name_;
		this.school = _school_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		// The charset given here must match the one unmarshal uses, or names come back wrong.
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(school);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		name = _os_.unmarshal_String("UTF-16LE");
		school = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof RoleInfo) {
			RoleInfo _o_ = (RoleInfo) _o1_;
			if (roleid != _o_.roleid) return false;
			if (!name.equals(_o_.name)) return false;
			if (school != _o_.school) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of roleid enter the hash.
		_h_ += (int) roleid;
		_h_ += name.hashCode();
		_h_ += school;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// toString prints T followed by the name's length instead of the name itself, e.g. a
		// five-letter name shows as T5.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(school).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
