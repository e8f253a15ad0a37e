/*
 * Carries one role's pk entry (id, level, school, name, camp position, camp, faction name and an
 * anonymity byte) as a Marshal value. marshal and unmarshal must stay in step, because each field
 * is read back in the order it was written, with both strings in UTF-16LE. equals and hashCode
 * cover every field, and toString prints the string lengths but not the names.
 */
package ares.logic.pk;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A role that may be fought alone; position is its camp position.
 */
public class SingleInfo implements Marshal {
	public long roleid;
	public int level;
	public int school;
	public String name;
	public int position;
	public int camp;
	public String factionname;
	public byte isanony;

	/**
	 * Sets both strings to empty so that equals, hashCode and toString, which call methods on
	 * them, work before unmarshal fills the object.
	 */
	public SingleInfo() {
		name = "";
		factionname = "";
	}

	public SingleInfo(long _roleid_, int _level_, int _school_, String _name_, int _position_, int _camp_, String _factionname_, byte _isanony_) {
		this.roleid = _roleid_;
		this.level = _level_;
		this.school = _school_;
		this.name = _name_;
		this.position = _position_;
		this.camp = _camp_;
		this.factionname = _factionname_;
		this.isanony = _isanony_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// Wire order is roleid, level, school, name, position, camp, factionname, isanony;
		// unmarshal reads the same order, so adding or moving a field means changing both methods.
		_os_.marshal(roleid);
		_os_.marshal(level);
		_os_.marshal(school);
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(position);
		_os_.marshal(camp);
		_os_.marshal(factionname, "UTF-16LE");
		_os_.marshal(isanony);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		level = _os_.unmarshal_int();
		school = _os_.unmarshal_int();
		name = _os_.unmarshal_String("UTF-16LE");
		position = _os_.unmarshal_int();
		camp = _os_.unmarshal_int();
		factionname = _os_.unmarshal_String("UTF-16LE");
		isanony = _os_.unmarshal_byte();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SingleInfo) {
			SingleInfo _o_ = (SingleInfo)_o1_;
			if (roleid != _o_.roleid) return false;
			if (level != _o_.level) return false;
			if (school != _o_.school) return false;
			if (!name.equals(_o_.name)) return false;
			if (position != _o_.position) return false;
			if (camp != _o_.camp) return false;
			if (!factionname.equals(_o_.factionname)) return false;
			if (isanony != _o_.isanony) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the sum of the fields, with roleid cut to its low 32 bits; for example,
		// roleid 4294967297 contributes 1.
		_h_ += (int)roleid;
		_h_ += level;
		_h_ += school;
		_h_ += name.hashCode();
		_h_ += position;
		_h_ += camp;
		_h_ += factionname.hashCode();
		_h_ += isanony;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(level).append(",");
		_sb_.append(school).append(",");
		// Only the name's length is printed, after a T, so a name of 3 characters shows as T3.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(position).append(",");
		_sb_.append(camp).append(",");
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append(isanony).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
