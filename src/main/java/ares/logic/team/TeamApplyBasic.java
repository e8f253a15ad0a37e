/*
 * Holds one applicant's id, name, level, school, shape and camp, and moves them through the
 * marshalling stream in exactly that order. unmarshal must read the fields back in the order
 * marshal writes them. The validator accepts everything, and neither stream method calls it.
 * equals compares all six fields, and hashCode adds them up.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * One pending application to a team, as its leader sees it.
 */
public class TeamApplyBasic implements Marshal {
	public long roleid;
	public String rolename;
	public short level;
	public byte school;
	public short shape;
	public byte camp;

	public TeamApplyBasic() {
		// rolename starts non-null, so the value methods never meet a null name on a freshly made
		// object.
		rolename = "";
	}

	public TeamApplyBasic(long _roleid_, String _rolename_, short _level_, byte _school_, short _shape_, byte _camp_) {
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.level = _level_;
		this.school = _school_;
		this.shape = _shape_;
		this.camp = _camp_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		// Written as UTF-16LE, matching the decode in unmarshal.
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(school);
		_os_.marshal(shape);
		_os_.marshal(camp);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_short();
		school = _os_.unmarshal_byte();
		shape = _os_.unmarshal_short();
		camp = _os_.unmarshal_byte();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof TeamApplyBasic) {
			TeamApplyBasic _o_ = (TeamApplyBasic)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (level != _o_.level) return false;
			if (school != _o_.school) return false;
			if (shape != _o_.shape) return false;
			if (camp != _o_.camp) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)roleid;
		// Adds every field into one int and lets overflow wrap; equal objects still get equal
		// hashes.
		_h_ += rolename.hashCode();
		_h_ += level;
		_h_ += school;
		_h_ += shape;
		_h_ += camp;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Shows only the name length; e.g. T5 for a five-character name.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(school).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(camp).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
