/*
 * Marshal-able record for one matched role: roleid, school and shapeid. It is written and read as
 * long, int, int in that order, with no length prefix and no validation. SShuShanPKMatchSuccess
 * nests these records in its opponents list. Equality, hashing and ordering use all three fields.
 */
package ares.logic.cross.activity.shushanpk;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ShuShanMatchSuccessRole implements Marshal, Comparable<ShuShanMatchSuccessRole> {

	public long roleid;
	public int school;
	public int shapeid;

	public ShuShanMatchSuccessRole() {
	}

	public ShuShanMatchSuccessRole(long _roleid_, int _school_, int _shapeid_) {
		this.roleid = _roleid_;
		this.school = _school_;
		this.shapeid = _shapeid_;
	}

	public final boolean _validator_() {
		boolean _success_ = true;
		return _success_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(this.roleid);
		_os_.marshal(this.school);
		_os_.marshal(this.shapeid);
		return _os_;
	}

	/**
	 * Unlike the message classes, this method does not call _validator_, which returns true here
	 * in any case.
	 */
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.roleid = _os_.unmarshal_long();
		this.school = _os_.unmarshal_int();
		this.shapeid = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof ShuShanMatchSuccessRole) {
			ShuShanMatchSuccessRole _o_ = (ShuShanMatchSuccessRole) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (school != _o_.school)
				return false;
			if (shapeid != _o_.shapeid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The long roleid is added to an int, so only the low 32 bits of the sum are kept.
		_h_ += roleid;
		_h_ += school;
		_h_ += shapeid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(school).append(",");
		_sb_.append(shapeid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(ShuShanMatchSuccessRole _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = school - _o_.school;
		if (0 != _c_)
			return _c_;
		_c_ = shapeid - _o_.shapeid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
