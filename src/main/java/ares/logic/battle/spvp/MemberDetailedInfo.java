/*
 * Holds one member's detailed record (role name, level, school, total score and honour) and writes
 * it to or reads it from an OctetsStream. The two methods use the same fixed field order, so a
 * field added to one must be added to the other at the same position. equals and hashCode both
 * cover all five fields.
 */
package ares.logic.battle.spvp;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class MemberDetailedInfo implements Marshal {
	public String rolename;
	public int level;
	public int school;
	public int totalscore;
	public long honour;

	public MemberDetailedInfo() {
		// Starting the name as an empty string lets equals, hashCode and toString run on a
		// default-built instance without a null name.
		rolename = "";
	}

	public MemberDetailedInfo(String _rolename_, int _level_, int _school_, int _totalscore_, long _honour_) {
		this.rolename = _rolename_;
		this.level = _level_;
		this.school = _school_;
		this.totalscore = _totalscore_;
		this.honour = _honour_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		// The name is encoded as UTF-16LE here and decoded with the same charset in unmarshal, and
		// the bytes are read back in this exact order.
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(school);
		_os_.marshal(totalscore);
		_os_.marshal(honour);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.rolename = _os_.unmarshal_String("UTF-16LE");
		this.level = _os_.unmarshal_int();
		this.school = _os_.unmarshal_int();
		this.totalscore = _os_.unmarshal_int();
		this.honour = _os_.unmarshal_long();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof MemberDetailedInfo) {
			MemberDetailedInfo _o_ = (MemberDetailedInfo)_o1_;
			if (!rolename.equals(_o_.rolename))
				return false;
			if (level != _o_.level)
				return false;
			if (school != _o_.school)
				return false;
			if (totalscore != _o_.totalscore)
				return false;
			if (honour != _o_.honour)
				return false;
			return true;
		} 
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += rolename.hashCode();
		_h_ += level;
		_h_ += school;
		_h_ += totalscore;
		// Only the low 32 bits of honour enter the sum, so two records whose honour differs only
		// in the high bits can share a hash; equal records still always hash alike.
		_h_ += (int)honour;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// The name itself is not printed, only "T" and its length; a name "Bob" shows as T3.
		_sb_.append("T").append(this.rolename.length()).append(",");
		_sb_.append(this.level).append(",");
		_sb_.append(this.school).append(",");
		_sb_.append(this.totalscore).append(",");
		_sb_.append(this.honour).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
